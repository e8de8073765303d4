/*
 * Builds the collecting calendar's screen state from two observed customer queries for the current
 * business. The full customer list fills the state's users, while customers with reminder dates
 * are filtered by this model's calendar type into dated items for debts only. Both queries feed
 * one MediatorLiveData, and each handler copies the latest state and replaces only its own field.
 * Whichever query updates first, the other field keeps its last value.
 */
package com.garlazo.collectingcalendar.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.collectingcalendar.main.models.CollectingDateType
import com.garlazo.collectingcalendar.main.models.CollectingDateUser
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.User
import com.garlazo.utils.isBeforeToday
import com.garlazo.utils.parseDateToCalendar
import java.util.Calendar
import kotlin.math.abs

class CollectingCalendarViewModel(
    private val customerRepository: CustomerRepository,
    private val type: CollectingCalendarType
) : ViewModel() {

    /**
     * Observers read this. It holds no value until a source emits, and MediatorLiveData only
     * observes its sources while it has an active observer itself.
     */
    lateinit var stateData: MediatorLiveData<CollectingCalendarState>
    private lateinit var customerReminders: LiveData<List<CustomerEntity>>
    private lateinit var customerData: LiveData<List<CustomerEntity>>

    init {
        getData()
    }

    /**
     * Called once from init, so both sources are wired before stateData can be observed.
     */
    private fun getData() {
        stateData = MediatorLiveData()
        customerData = customerRepository.getCustomersByBusiness(User.getBusinessId())
        customerReminders =
            customerRepository.getObservableCustomerWithReminderDate(User.getBusinessId())


        stateData.addSource(customerData) { onCustomersLoaded(it) }
        stateData.addSource(customerReminders) { onRemindersLoaded(it) }
    }

    private fun onCustomersLoaded(list: List<CustomerEntity>) {
        // Starting from the current state rather than a fresh one keeps any items already set by
        // onRemindersLoaded.
        val currentState = stateData.value ?: CollectingCalendarState()
        val newData = list.map {
            // Here amount keeps the sign of the balance, unlike the reminder items, which use its
            // absolute value.
            CollectingDateUser(
                id = it.customerId,
                name = it.name ?: "",
                amount = it.balance.toLong(),
                hasDueDate = !it.dueDate.isNullOrBlank(),
                dueDate = it.dueDate
            )
        }
        stateData.value = currentState.copy(users = newData)
    }

    private fun onRemindersLoaded(list: List<CustomerEntity>) {
        val currentState = stateData.value ?: CollectingCalendarState()

        // Keep only debts whose due date falls into this calendar's time range
        val correctReminderArray = list.filter {
            // dueDate is read with !!, so a reminder customer with a null due date throws here,
            // outside the try blocks of the branches below.
            val calendar = parseDateToCalendar(it.dueDate!!)
            when (type) {
                CollectingCalendarType.PastCalendar -> {
                    // A negative balance marks a debt, and only debts dated before today belong to
                    // the past calendar.
                    it.balance < 0 && calendar.isBeforeToday()
                }

                CollectingCalendarType.FutureCalendar -> try {
                    val calendarToday = Calendar.getInstance()
                    calendarToday[Calendar.HOUR_OF_DAY] = 0
                    calendarToday[Calendar.MINUTE] = 0
                    calendarToday[Calendar.SECOND] = 0
                    calendarToday[Calendar.MILLISECOND] = 0
                    // after() is strict, so a due date parsed to exactly today's midnight is left
                    // out of the future calendar.
                    it.balance < 0.0 && calendar?.after(calendarToday) ?: false
                } catch (e: Exception) {
                    false
                }

                CollectingCalendarType.PresentCalendar -> {
                    try {
                        val calendarToday = Calendar.getInstance()
                        calendarToday[Calendar.HOUR_OF_DAY] = 0
                        calendarToday[Calendar.MINUTE] = 0
                        calendarToday[Calendar.SECOND] = 0
                        calendarToday[Calendar.MILLISECOND] = 0
                        // Calendar.equals compares the instant and the calendar's settings, so a
                        // match needs the due date parsed to exactly today's midnight with the
                        // same settings.
                        it.balance < 0.0 && calendar == calendarToday
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }

        // Example: a balance of -150.75 gives amount 150 and timeMillis -150, since toLong
        // truncates toward zero before abs is applied.
        val newData = correctReminderArray.map {
            CollectingDate(
                user = CollectingDateUser(
                    id = it.customerId,
                    name = it.name ?: "",
                    amount = abs(it.balance.toLong()),
                    hasDueDate = !it.dueDate.isNullOrBlank(),
                    dueDate = it.dueDate
                ),
                // The row's amount travels in timeMillis, which is what the view holder shows.
                timeMillis = it.balance.toLong(),
                date = parseDateToCalendar(it.dueDate)?.time,
                type = CollectingDateType.DATA,
                calendarType = type
            )
        }
        stateData.value = currentState.copy(items = newData)
    }
}
