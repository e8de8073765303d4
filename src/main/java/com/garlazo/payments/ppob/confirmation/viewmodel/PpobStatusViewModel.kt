/*
 * Turns the backend's status for one order into UI events posted on eventStatus. init must store
 * the order id before getPpobStatus runs, since both requests send it along with the business id
 * from the session. Each successful poll refreshes the amount and maps the status. A completed
 * order shows its screen, then a second request turns the order detail into a receipt event.
 * Requests run on the IO dispatcher and every event is handed to the main thread.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobStatusPollingResponse
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PpobStatusViewModel @Inject constructor(
    private val businessUseCase: BusinessUseCase,
    private val finproUseCase: FinproUseCase,
) : BaseViewModel() {

    val eventStatus = MutableLiveData<Event>()
    /**
     * Read once when the view model is built, so later session changes do not reach these
     * requests.
     */
    private val accountId = SessionManager.getInstance().businessId

    private var orderId = ""
    private var amount = 0.0
    /**
     * Never reset, so even a new order id from init will not show the pending screen again.
     */
    private var fetchPendingStatusInfo = true

    fun getPaymentAmount(): Double {
        return amount
    }

    /**
     * Each call makes one request and returns its job, so the caller can wait on or cancel that
     * poll.
     */
    fun getPpobStatus(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = finproUseCase.getPpobStatus(accountId, orderId)
            if (response is ApiSuccessResponse) {
                val result = response.body as PpobStatusPollingResponse
                amount = result.amount.orZero()
                when (result.status) {
                    "COMPLETED" -> {
                        setEventStatus(Event.ShowPpobCompletedUi)
                        getOrderDetail()
                    }
                    "PAID", "PENDING" -> {
                        // The pending screen is shown only on the first pending/paid poll
                        if (fetchPendingStatusInfo) {
                            setEventStatus(Event.ShowPpobPendingUi)
                            fetchPendingStatusInfo = false
                        }
                    }
                    else -> setEventStatus(Event.ShowPpobFailedUi)
                }
            } else {
                setEventStatus(Event.HandleApiError)
            }
        }
    }

    private fun getOrderDetail(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = finproUseCase.getOrderDetail(accountId, orderId)
            if (response is ApiSuccessResponse) {
                // The event may carry null when the response body is null.
                setEventStatus(Event.ShowPpobReceipt(response.body as FinproOrderResponse?))
            } else {
                setEventStatus(Event.HandleApiError)
            }
        }
    }

    fun getUserProfile(userId: String): UserProfileEntity? =
        businessUseCase.getUserProfileEntity(userId)

    fun init(disbursementId: String) {
        orderId = disbursementId
    }

    sealed class Event {
        object ShowPpobCompletedUi : Event()
        object ShowPpobFailedUi : Event()
        object ShowPpobPendingUi : Event()
        object HandleApiError : Event()
        data class ShowPpobReceipt(val orderResponse: FinproOrderResponse?) : Event()
    }

    private suspend fun setEventStatus(event: Event) {
        // LiveData.value may only be set on the main thread, while callers run on Dispatchers.IO.
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }
}
