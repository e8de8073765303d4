/*
 * Passes device contact requests straight to the injected ContactManager, with no caching or
 * filtering.
 */
package com.garlazo.contact

import com.garlazo.activities.phonebook.model.Contact
import javax.inject.Inject

class DeviceContactRepo @Inject constructor(
    private val contactManager: ContactManager
) : DeviceContactRepository {

    override fun getDeviceContactList(): List<Contact> {
        return contactManager.getContacts()
    }

}
