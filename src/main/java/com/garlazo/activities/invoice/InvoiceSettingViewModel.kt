/*
 * Backs the invoice settings screen: the UI sends an Event through submitEvent, which routes it to
 * a private handler, and each outcome is published as a State inside a new EventWrapper on state.
 * The logo bitmap is kept between events, so UpdateBusinessLogo must arrive before
 * SaveInvoicePreference for the logo to be saved with it. A save needs an address, a current
 * business and its bookId, otherwise nothing is written or emitted.
 */
package com.garlazo.activities.invoice

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.database.entity.BookEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.session.User
import com.garlazo.utils.isBusinessAddressEmpty
import com.garlazo.wrapper.EventWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceSettingViewModel @Inject constructor(
    private val businessUseCase: BusinessUseCase
) : BaseViewModel() {

    private val _state: MutableLiveData<EventWrapper<State>> = MutableLiveData()
    val state: LiveData<EventWrapper<State>> = _state

    /**
     * Holds the logo from the latest UpdateBusinessLogo only in memory; it stays null until one
     * arrives and is passed as is to updateInvoicePref.
     */
    private var _bitmap: Bitmap? = null

    sealed class State {
        data class HandleOnCreate(val bookEntity: BookEntity?) : State()
        object InvoiceUpdate : State()
        data class BusinessLogoUpdated(val bitmap: Bitmap?) : State()
    }

    sealed class Event {
        object OnCreate : Event()
        data class SaveInvoicePreference(val newPhone: String, val newAddress: Address?): Event()
        data class UpdateBusinessLogo(val bitmap: Bitmap): Event()
    }

    private fun handleOnCreateView() {
        setState(State.HandleOnCreate(businessUseCase.getCurrentBusiness()))
    }

    /**
     * The value is assigned inside a viewModelScope coroutine, which runs on the main dispatcher,
     * so setting LiveData.value is allowed even when the caller is elsewhere.
     */
    private fun setState(newState: State) = viewModelScope.launch {
        _state.value = EventWrapper(newState)
    }

    private fun updateBusinessLogo(bitmap: Bitmap) = viewModelScope.launch {
        _bitmap = bitmap
        setState(State.BusinessLogoUpdated(_bitmap))
    }

    private fun updateInvoicePreference(
        newPhone: String,
        newAddress: Address?,
    ) = viewModelScope.launch {
        // A missing address, business or bookId ends the save silently, and no InvoiceUpdate is
        // sent.
        if (newAddress == null) return@launch
        val userId = User.getUserId()
        val currentBusiness = businessUseCase.getCurrentBusiness() ?: return@launch
        val bookId = currentBusiness.bookId ?: return@launch
        // A null fullAddress falls back to an empty string.
        val fullAddress = newAddress.fullAddress ?: ""
        businessUseCase.updateInvoicePref(bookId, userId!!, _bitmap, newPhone, fullAddress)
        businessUseCase.updateBusinessAdministrativeData(bookId, newAddress)
        // InvoiceUpdate is sent only after both the invoice preferences and the administrative
        // data calls have been made.
        setState(State.InvoiceUpdate)
    }

    /**
     * Returns null when there is no current business, otherwise the result of
     * isBusinessAddressEmpty for it.
     */
    fun isEditingAddressForFirstTime() : Boolean? {
        val currentBusiness = businessUseCase.getCurrentBusiness()
        return currentBusiness?.isBusinessAddressEmpty()
    }

    /**
     * This is the only public way to trigger work, and the when expression is exhaustive over the
     * sealed Event.
     */
    fun submitEvent(event: Event) {
        when (event) {
            Event.OnCreate -> handleOnCreateView()
            is Event.UpdateBusinessLogo -> updateBusinessLogo(event.bitmap)
            is Event.SaveInvoicePreference -> updateInvoicePreference(event.newPhone, event.newAddress)
        }
    }
}
