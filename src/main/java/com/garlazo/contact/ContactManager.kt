/*
 * Source of Contacts, which ContactLoader fills from the device.
 */
package com.garlazo.contact

import com.garlazo.activities.phonebook.model.Contact

interface ContactManager {
    fun getContacts(): List<Contact>
}
