/*
 * Returns the device contact list straight from DeviceContactRepository, with no filtering or
 * caching of its own.
 */
package com.garlazo.contact.usecases

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.contact.DeviceContactRepository
import javax.inject.Inject

class DeviceContacts @Inject constructor(private val deviceContactRepository: DeviceContactRepository) {

    fun getDeviceContacts(): List<Contact> {
        return deviceContactRepository.getDeviceContactList()
    }
}
