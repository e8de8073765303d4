/*
 * Builds customer-search contact lists: device contacts not yet saved as customers, and the saved
 * customers themselves, both filtered by a query. The two public methods share lazily filled
 * caches, fetched once and reused until a call passes refreshCache. Filtering goes through
 * matchesSearchFilter, which matches name or mobile, or for PAYMENT name or bank account, where a
 * bank match also reorders the contact's banks.
 */
package com.garlazo.contact.usecases

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.contact.ui.CustomerSearchUseCase
import com.garlazo.utils.Utility
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class DeviceAndUserAddedContacts @Inject constructor(
    private val deviceContacts: DeviceContacts,
    private val userContacts: UserContacts
) {
    /**
     * Null means not loaded; a user list loaded by either public method is reused by the other
     * until a refresh clears it.
     */
    private var cachedDeviceContactList: List<Contact>? = null
    private var cachedUserAddedContactList: List<Contact>? = null

    // A matching bank account is moved to the front of the contact's list
    private fun matchBankAccount(contact: Contact, searchQuery: String): Boolean {
        val isBankQuery = contact.banks?.takeIf { it.isNotEmpty() }?.find {
            it.accountNumber?.contains(searchQuery) == true
        }?.also {
            Collections.swap(contact.banks, contact.banks?.indexOf(it) ?: 0, 0)
        }

        return isBankQuery != null
    }

    private fun matchesSearchFilter(
        contact: Contact,
        searchQuery: String,
        useCase: CustomerSearchUseCase?
    ): Boolean {
        if (Utility.isEmptyString(searchQuery)) return true

        val name = contact.name
        val mobile = contact.mobile

        return if(useCase == CustomerSearchUseCase.PAYMENT) {
            // Contacts with both name and mobile empty never match; otherwise this reads as name
            // matches OR bank account matches, and since name is tested first the bank list is
            // only reordered when the name misses.
            !(Utility.isEmptyString(name) && Utility.isEmptyString(mobile)) &&
                    !(!matchingStr(name, searchQuery) && !matchBankAccount(contact, searchQuery))
        } else {
            !(Utility.isEmptyString(name) && Utility.isEmptyString(mobile)) &&
                    !(!matchingStr(name, searchQuery) && !matchingStr(mobile, searchQuery))
        }
    }

    /**
     * Case-insensitive substring test using Locale.ROOT, so query "ann" matches "Joanne"; a null
     * or empty original never matches.
     */
    private fun matchingStr(original: String?, toMatch: String): Boolean {
        return original?.isNotEmpty() == true &&
                original.lowercase(Locale.ROOT).contains(toMatch.lowercase(Locale.ROOT))
    }

    fun getContactsExcludeAlreadyAdded(
        businessId: String,
        query: String,
        refreshCache: Boolean,
        limit: Int? = null,
        useCase: CustomerSearchUseCase?
    ): List<Contact> {
        val filterList = mutableListOf<Contact>()
        if(refreshCache) {
            cachedDeviceContactList = null
            cachedUserAddedContactList = null
        }

        if(cachedDeviceContactList == null){
            cachedDeviceContactList = deviceContacts.getDeviceContacts()
        }

        if(cachedUserAddedContactList == null) {
            cachedUserAddedContactList = userContacts.getUserContactList(businessId, limit, useCase)
        }

        // Mobile is stripped in place on the cached device Contact objects before matching, so the
        // duplicate check compares stripped numbers; useCase is null here, so device contacts
        // match on name or mobile.
        cachedDeviceContactList!!.forEach { contact ->
            contact.mobile = Utility.stripPhoneNumberPrefix(contact.mobile)
            if (matchesSearchFilter(contact = contact, searchQuery = query, useCase = null)) {
                // A device contact is kept only if no user-added contact has exactly the same
                // mobile string, so a number already saved as a customer is left out.
                if (cachedUserAddedContactList!!.firstOrNull { userAddedContact ->
                        userAddedContact.mobile == contact.mobile
                    } == null
                ) {
                    filterList.add(contact)
                }
            }
        }

        return filterList
    }

    fun getUserAddedContact(
        businessId: String,
        query: String,
        refreshCache: Boolean,
        limit: Int? = null,
        useCase: CustomerSearchUseCase
    ): List<Contact> {

        val filterList = mutableListOf<Contact>()
        if(refreshCache) {
            cachedUserAddedContactList = null
        }
        if(cachedUserAddedContactList == null) {
            cachedUserAddedContactList = userContacts.getUserContactList(businessId, limit, useCase)
        }

        cachedUserAddedContactList!!.forEach { userAddedContact ->
            if (matchesSearchFilter(
                    contact = userAddedContact,
                    searchQuery = query,
                    useCase = useCase
                )
            ) {
                filterList.add(userAddedContact)
            }
        }
        return filterList
    }
}
