/*
 * Contract for device contacts, which DeviceContactRepo fulfils through ContactManager.
 */
package com.garlazo.contact

import com.garlazo.activities.phonebook.model.Contact

interface DeviceContactRepository {
    fun getDeviceContactList(): List<Contact>
}
