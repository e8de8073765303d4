/*
 * Turns supplier requests into remote calls and reports each outcome as an observable State.
 * Callers pass an Event to submitEvent, which starts a coroutine on Dispatchers.IO that calls
 * AddSupplierRemoteDataSource. The result comes back as a State wrapped in EventWrapper on the
 * state LiveData. Each remote helper turns empty responses, error responses and caught exceptions
 * into a State carrying null, so observers must read null as a failed request. Every State goes
 * through setState, which relaunches on viewModelScope so that the LiveData is written from the
 * main dispatcher rather than from IO.
 */
package com.garlazo.activities.supplier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.supplier.model.AddSupplierRequestBody
import com.garlazo.activities.supplier.model.AddSupplierResponse
import com.garlazo.activities.supplier.model.EditSupplierRequestBody
import com.garlazo.activities.supplier.model.GetSupplierResponse
import com.garlazo.activities.supplier.model.VerifyPhoneNumberResponseBody
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.utils.recordException
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddSupplierViewModel @Inject constructor(private val addSupplierRemoteDataSource: AddSupplierRemoteDataSource) : BaseViewModel() {

    /**
     * Written only through setState. It is exposed read-only as state so that observers cannot
     * post States themselves.
     */
    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    /**
     * Reduces the three response kinds to the parsed body or null. An exception from the data
     * source is recorded and also gives null, so submitEvent cannot tell an error from an empty
     * reply.
     */
    private suspend fun addSupplierRemoteCall(addSupplierRequestBody: AddSupplierRequestBody): AddSupplierResponse? {
        try {
            val response = addSupplierRemoteDataSource.addSupplier("android-buku", addSupplierRequestBody)
            return when (response) {
                is ApiSuccessResponse -> {
                    response.body
                }
                is ApiEmptyResponse -> null
                is ApiErrorResponse -> null
            }
        } catch (e: Exception) {
            e.recordException()
        }
        return null
    }

    private suspend fun editSupplierRemoteCall(addSupplierRequestBody: EditSupplierRequestBody, oldSupplierId: String?): AddSupplierResponse? {
        try {
            // A null oldSupplierId is sent as an empty string instead of skipping the request.
            val response = addSupplierRemoteDataSource.editSupplier("android-buku", oldSupplierId ?: "", addSupplierRequestBody)
            return when (response) {
                is ApiSuccessResponse -> {
                    response.body
                }
                is ApiEmptyResponse -> null
                is ApiErrorResponse -> null
            }
        } catch (e: Exception) {
            e.recordException()
        }
        return null
    }

    /**
     * Starts its own coroutine in viewModelScope and returns that Job, so the caller's IO
     * dispatcher does not carry over. Empty and error responses and exceptions emit
     * ShowSupplierDetails(null).
     */
    private suspend fun getSupplierDetails(supplierId: String) = viewModelScope.launch {
        try {
            val response = addSupplierRemoteDataSource.getSupplierDetails("android-buku", supplierId)
            when (response) {
                is ApiSuccessResponse -> {
                    setState(State.ShowSupplierDetails(response.body.data))
                }
                is ApiEmptyResponse -> setState(State.ShowSupplierDetails(null))
                is ApiErrorResponse -> setState(State.ShowSupplierDetails(null))
            }
        } catch (e: Exception) {
            e.recordException()
            setState(State.ShowSupplierDetails(null))
        }
    }

    /**
     * LiveData.value may only be set on the main thread. viewModelScope runs on
     * Dispatchers.Main.immediate, so coroutines running on IO threads can post States through this
     * method without a thread error.
     */
    private fun setState(newState: State) = viewModelScope.launch {
        _state.value = EventWrapper(newState)
    }

    /**
     * Same launch pattern as getSupplierDetails. Empty and error responses emit
     * OnPhoneNumberVerified(null), and a thrown exception is recorded and emits the same.
     */
    private suspend fun verifyPhoneNumberRemoteCall(phoneNumber: String) = viewModelScope.launch {
        try {
            val response = addSupplierRemoteDataSource.verifyPhoneNumber("android-buku", phoneNumber)
            when (response) {
                is ApiSuccessResponse -> {
                    setState(State.OnPhoneNumberVerified(response.body))
                }
                is ApiEmptyResponse -> setState(State.OnPhoneNumberVerified(null))
                is ApiErrorResponse -> setState(State.OnPhoneNumberVerified(null))
            }

        } catch (e: Exception) {
            e.recordException()
            setState(State.OnPhoneNumberVerified(null))
        }
    }

    fun submitEvent(event: Event) {
        when (event) {
            is Event.AddSupplier -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // For example, an ApiErrorResponse makes addSupplierRemoteCall return null,
                    // which emits OnSupplierAdded(null). A success body whose result is true emits
                    // OnSupplierAdded(true).
                    val response = addSupplierRemoteCall(event.addSupplierRequestBody)
                    if (response == null)
                        setState(State.OnSupplierAdded(null))
                    else
                        setState(State.OnSupplierAdded(response.result))
                }
            }
            is Event.EditSupplier -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Same mapping as the add branch. A null response, whatever its cause, emits
                    // OnSupplierEdited(null).
                    val response = editSupplierRemoteCall(event.addSupplierRequestBody, event.oldSupplierId)
                    if (response == null)
                        setState(State.OnSupplierEdited(null))
                    else
                        setState(State.OnSupplierEdited(response.result))
                }
            }
            is Event.VerifyPhoneNumber -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // verifyPhoneNumberRemoteCall launches its own Job and returns at once, so
                    // this IO coroutine finishes before the request completes.
                    verifyPhoneNumberRemoteCall(event.phoneNumber)
                }
            }
            is Event.GetSupplierDetails -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The state is set inside getSupplierDetails, not here, so this launch only
                    // starts the request.
                    getSupplierDetails(event.supplierId)
                }
            }
        }
    }

    /**
     * Inputs accepted by submitEvent. Each subtype triggers exactly one remote call.
     */
    sealed class Event {
        data class AddSupplier(val addSupplierRequestBody: AddSupplierRequestBody): Event()
        data class EditSupplier(val addSupplierRequestBody: EditSupplierRequestBody, val oldSupplierId: String?): Event()
        data class GetSupplierDetails(val supplierId: String): Event()
        data class VerifyPhoneNumber(val phoneNumber: String): Event()
    }

    /**
     * Outputs delivered on state. A null payload is what every failure path emits. For the add and
     * edit states, null can also come from a successful body whose result is null.
     */
    sealed class State {
        data class OnSupplierAdded(val result: Boolean?) : State()
        data class OnSupplierEdited(val result: Boolean?) : State()
        data class ShowSupplierDetails(val response: GetSupplierResponse?) : State()
        data class OnPhoneNumberVerified(val responseBody: VerifyPhoneNumberResponseBody?) : State()
    }
}
