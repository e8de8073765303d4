/*
 * Drives a customer list that merges the business's saved customers with device contacts and
 * supports name search. Setting reload re-queries saved customers, and each result is appended
 * into the customers mediator; after the first load, contacts are mapped to CustomerEntity and
 * appended through the same path. viewState changes recompute filteredCustomers from the current
 * merged list. Entries are only ever added to customers, never removed.
 */
package com.garlazo.payments.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.garlazo.database.repository.ContactRepository
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.User
import com.garlazo.utils.Utility

@StabilityInferred(parameters = 1)
class CustomerListViewModel(private val customerRepository: CustomerRepository) :
    ViewModel() {

    /**
     * Each set of this flag, even to the same true value, makes existingCst query again.
     */
    private val reload = MutableLiveData(true)
    private var existingContactLoaded = false
    val viewState = MutableLiveData(ViewState(null, false))

    val customers = MediatorLiveData<List<CustomerEntity>>()

    val existingCst: LiveData<List<CustomerEntity>> = reload.switchMap { _ ->
        customerRepository.getCustomersByBusiness(User.getBusinessId())
    }

    val contactsCst: LiveData<List<CustomerEntity>> = ContactRepository.INSTANCE.getContactList().map(::mapContactsToCustomers)

    /**
     * Example: customers A(phone 1), B(phone 1), C(phone 2) with query "c" keeps A and C by phone,
     * then only names containing "c", ignoring case.
     */
    val filteredCustomers : LiveData<List<CustomerEntity>> = viewState.switchMap { state ->
        if (state.isSearchEnabled && customers.value != null && !state.searchQuery.isNullOrEmpty()) {
            val knownPhoneNumbers = mutableListOf<String>()
            val knownCustomers = customers.value!!.filter {
                // Only keep the first one we meet that has a unique phone number
                if (!knownPhoneNumbers.contains(it.phone)) {
                    knownPhoneNumbers.add(it.phone)
                    return@filter true
                }
                return@filter false
            }

            val searchedFilteredCsts = knownCustomers.filter { cb ->
                cb.name.contains(state.searchQuery!!, true)
            }

            return@switchMap MutableLiveData(searchedFilteredCsts)
        }

        // With search off, an empty query or no customers yet, a reload is requested and an empty
        // LiveData with no value is returned.
        reload()
        return@switchMap MutableLiveData()
    }

    /**
     * The reload call is redundant with reload's initial value but harmless, since the source is
     * added afterwards.
     */
    init {
        reload()
        customers.addSource(existingCst) {
            onExistingCustomersLoaded(it)
        }
    }

    private fun onExistingCustomersLoaded(csts: List<CustomerEntity>) {

        // On the first load, skipCheck adds every named customer without checking for duplicates;
        // later loads add only entries not already equal to one in the list.
        addContactToCustomer(csts, !existingContactLoaded)
        if (!existingContactLoaded) {
            existingContactLoaded = !existingContactLoaded
        }

        try {
            // On later loads contactsCst is already a source, so addSource with a new observer
            // lambda throws IllegalArgumentException, which the catch absorbs.
            customers.addSource(contactsCst) {
                addContactsToCustomers(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addContactToCustomer(csts: List<CustomerEntity>, skipCheck : Boolean = false) {
        // Appends to whatever the mediator already holds, so contacts and customers accumulate in
        // arrival order.
        val new = customers.value?.toMutableList() ?: mutableListOf()
        for (cst in csts) {
            if (!cst.name.isNullOrBlank() && (!new.contains(cst) || skipCheck)) {
                new.add(cst)
            }
        }
        customers.value = new
    }

    companion object {
    /**
     * Contacts with null or blank names are dropped; the rest become CustomerEntity objects
     * carrying only name, mobile and photo.
     */
    internal fun mapContactsToCustomers(contacts: List<Contact>) : List<CustomerEntity> {
        val onlyWithName = contacts.filter{
            !it.name.isNullOrBlank()
        }

        val cstContacts = mutableListOf<CustomerEntity>()
        for(contact in onlyWithName) {
            val cst = CustomerEntity().apply {
                name = contact.name
                phone = contact.mobile
                image = contact.photo
            }

            cstContacts.add(cst)
        }

        return cstContacts
    }
    }

    /**
     * viewState starts with ViewState(null, false), so this holds a value unless something sets it
     * to null.
     */
    private fun currentViewState(): ViewState = viewState.value!!

    private fun addContactsToCustomers(csts: List<CustomerEntity>) {
        addContactToCustomer(csts, false)
    }

    fun disableSearch() {
        viewState.value = currentViewState().copy(isSearchEnabled = false)
    }

    fun enableSearch() {
        viewState.value = currentViewState().copy(isSearchEnabled = true)
    }

    fun onSearchQueryChanged(query: CharSequence) {
        viewState.value = currentViewState().copy(searchQuery = query.toString())
    }

    fun loadContacts() = ContactRepository.INSTANCE.refreshContactList()
    fun reload() { reload.value = true }

    data class ViewState(
        val searchQuery: String?,
        val isSearchEnabled: Boolean
    )
}
