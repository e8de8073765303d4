package com.garlazo.activities.phonebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.activities.phonebook.model.RowHolder
import com.garlazo.database.repository.ContactRepository

/**
 * Rows of the phonebook picker, built from the contacts that ContactRepository loads: the
 * business's customers (contacts with a customerId) under a customer title, then a separator and
 * the device contacts that are not customers yet.
 */
class PhoneContactViewModel : ViewModel() {
    private val rowHolderList = MediatorLiveData<ArrayList<RowHolder>>()

    init {
        rowHolderList.addSource(ContactRepository.INSTANCE.contactList) { contacts ->
            rowHolderList.value = toRows(contacts ?: arrayListOf())
        }
    }

    fun getRowHolderList(): LiveData<ArrayList<RowHolder>> = rowHolderList

    /** Reloads customers and device contacts; the rows follow when the load is done. */
    fun loadContactsInList() {
        ContactRepository.INSTANCE.refreshContactList()
    }

    private fun toRows(contacts: List<Contact>): ArrayList<RowHolder> {
        val rows = arrayListOf<RowHolder>()
        val (customers, deviceContacts) = contacts.partition { it.customerId != null }
        if (customers.isNotEmpty()) {
            rows.add(RowHolder.CustomerSeparatorHolder())
            customers.mapTo(rows) { RowHolder.ContactRowHolder(it) }
        }
        if (deviceContacts.isNotEmpty()) {
            rows.add(RowHolder.SeparatorHolder())
            deviceContacts.mapTo(rows) { RowHolder.ContactRowHolder(it) }
        }
        return rows
    }
}
