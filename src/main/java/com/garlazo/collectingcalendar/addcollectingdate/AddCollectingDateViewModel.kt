/*
 * Builds the numbered list of customers offered when adding collecting dates and publishes it
 * through stateData. With a non-blank predefinedUserId, it loads that one customer during
 * construction and publishes it as Loaded at once. Otherwise it observes the repository's
 * customers without a reminder date for the current business and turns the first emitted list into
 * entries. Each entry holds the customer's id, name, absolute balance, whether a due date exists,
 * and the due date.
 */
package com.garlazo.collectingcalendar.addcollectingdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.collectingcalendar.addcollectingdate.models.NewCollectingDate
import com.garlazo.collectingcalendar.main.models.CollectingDateUser
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.User
import kotlin.math.abs

class AddCollectingDateViewModel(
    private val customerRepository: CustomerRepository,
    private val predefinedUserId: String?
): ViewModel() {
    /**
     * Assigned first thing in getData, which runs from init, so it is set before any caller can
     * read it.
     */
    lateinit var stateData: MediatorLiveData<AddCollectingDateState>
    private lateinit var unremindedCustomer: LiveData<List<CustomerEntity>>
    private lateinit var predefinedCustomer: CustomerEntity

    init {
        getData()
    }

    private fun getData() {
        stateData = MediatorLiveData()

        // Null, empty and whitespace-only ids all take the observable branch.
        if (!predefinedUserId.isNullOrBlank()) {
            predefinedCustomer = customerRepository.getCustomerById(predefinedUserId)
            // Wrapping the single customer in a list lets it share the numbered mapping, so it
            // gets number 1; a balance of -2500 becomes an amount of 2500.
            val predefinedCollectingDateList = listOf(predefinedCustomer).mapIndexed { index, customerEntity ->
                NewCollectingDate(
                    index + 1,
                    CollectingDateUser(
                        customerEntity.customerId,
                        customerEntity.name,
                        abs(customerEntity.balance.toLong()),
                        !customerEntity.dueDate.isNullOrBlank(),
                        customerEntity.dueDate
                    ),
                    abs(customerEntity.balance.toLong()),
                    customerEntity.dueDate
                )
            }
            stateData.value = AddCollectingDateState(predefinedCollectingDateList, AddCollectingDateStateType.Loaded)
        } else {
            unremindedCustomer = customerRepository.getObservableCustomerWithoutReminderDate(User.getBusinessId())
            // MediatorLiveData observes a source only while it has an active observer of its own,
            // so onCustomersLoaded runs only after the UI starts observing stateData.
            stateData.addSource(unremindedCustomer) { customerEntities -> onCustomersLoaded(customerEntities) }
        }
    }

    internal fun onCustomersLoaded(customerEntities: List<CustomerEntity>) {
        // Before any value exists, this starts from an empty Loading state, which the copy below
        // replaces with the built items and Loaded.
        val state = stateData.value ?: AddCollectingDateState(emptyList(), AddCollectingDateStateType.Loading)
        val tempArray = arrayListOf<NewCollectingDate>()
        // Numbers start at 1 and follow the repository's order; an empty list still yields a
        // Loaded state with no items.
        customerEntities.forEachIndexed { index, customerEntity ->
            tempArray.add(
                NewCollectingDate(
                    index + 1,
                    CollectingDateUser(
                        customerEntity.customerId,
                        customerEntity.name,
                        abs(customerEntity.balance.toLong()),
                        !customerEntity.dueDate.isNullOrBlank(),
                        customerEntity.dueDate
                    ),
                    abs(customerEntity.balance.toLong()),
                    customerEntity.dueDate
                )
            )
        }
        stateData.value = state.copy(items = tempArray, type = AddCollectingDateStateType.Loaded)
        // Only the first emission is used; stop observing afterwards.
        stateData.removeSource(unremindedCustomer)
    }
}
