/*
 * Reads the device's phone-number rows through the contacts content provider, sorted by display
 * name ascending, and makes one Contact per row, with the number passed through
 * Utility.stripPhoneNumberPrefix. A person with several numbers therefore shows up once per
 * number.
 */
package com.garlazo.contact

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.utils.Utility

class ContactLoader(private val context: Context): ContactManager {

    override fun getContacts(): List<Contact> {
        val contactList = ArrayList<Contact>()
        try {
            val cur: Cursor? = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")

            // A null cursor skips the loop, so the result is an empty list.
            while (cur != null && cur.moveToNext()) {
                val displayName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val image = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                val contact =
                    Contact(displayName, Utility.stripPhoneNumberPrefix(number), image, null)
                contactList.add(contact)
            }
            cur?.close()
        } catch (e:Exception) {
            // Any failure, such as a missing contacts permission, is only printed, and the rows
            // read before it are still returned.
            e.printStackTrace()
        }

        return contactList
    }

}
