/*
 * Holds the add-contact form state. On save, it checks the name, drops a leading zero from the
 * phone, logs an analytics event, stores the customer and posts navigation to its details. The
 * text-change handlers replace viewState with copies, and saveCustomer reads the latest copy at
 * each step.
 */
package com.garlazo.payments.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base_android.extensions.postEvent
import com.garlazo.base_android.utils.Event
import com.garlazo.database.repository.CustomerRepository
import kotlinx.coroutines.launch

class AddContactViewModel(private val customerRepository: CustomerRepository,private val entryPoint: String?): ViewModel() {
    private val _navigation = MutableLiveData<Event<NavigationCommand>>()
    val navigation: LiveData<Event<NavigationCommand>> = _navigation
    /**
     * Starts with a name error text id; whether it shows is controlled separately by
     * showNameError.
     */
    val viewState = MutableLiveData(ViewState(nameError = R.string.empty))

    /**
     * viewState is created with a value and is only assigned non-null copies, so the unwrap holds.
     */
    private fun currentViewState() = viewState.value!!

    /**
     * Editing the name hides any name error currently shown.
     */
    fun onNameTextChanged(name: String) {
        viewState.value = currentViewState().copy(name = name, showNameError = false)
    }

    fun onPhoneTextChanged(phone: String) {
        viewState.value = currentViewState().copy(phone = phone)
    }

    fun saveCustomer() {
        viewModelScope.launch {
            // An empty name only raises the error flag; nothing is logged or saved. A name of only
            // spaces passes this check.
            if (currentViewState().name.isEmpty()) {
                viewState.value = currentViewState().copy( showNameError = true)
                return@launch
            }
            // Drops one leading zero, so "0812" becomes "812"; blank input and input without a
            // leading zero are kept as typed.
            val phone = if (currentViewState().phone.isNotBlank() && currentViewState().phone.startsWith("0")) {
                currentViewState().phone.substring(1, currentViewState().phone.length)
            } else {
                currentViewState().phone
            }
            val properties = AppAnalytics.PropBuilder()
            // The analytics property gets the phone as typed, before the zero is dropped.
            properties.putValue("customer_phone", currentViewState().phone)
            // Any entry point other than "lainnya", null included, selects the second event name.
            val eventName =
                if ("lainnya" == entryPoint) "payment_lainnya_save_customer_manual"
        else "payment_pembayaran_save_customer_manual"
            AppAnalytics.logEventWithProps(eventName, properties, true, true)
            val customerId =
                customerRepository.saveCustomer(currentViewState().name, phone)
            // Navigation carries the stored id and the phone without its leading zero.
            _navigation.postEvent(NavigationCommand.CustomerDetails(customerId!!,phone))
        }
    }

    data class ViewState(
        val name: String = "",
        @StringRes val nameError: Int,
        val phone: String = "",
        val showNameError: Boolean = false)

    sealed class NavigationCommand {
        class CustomerDetails(val customerId: String?, val phone: String) : NavigationCommand()
    }
}
