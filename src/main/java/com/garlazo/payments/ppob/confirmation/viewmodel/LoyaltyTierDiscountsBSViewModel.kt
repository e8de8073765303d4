/*
 * Loads loyalty tier discounts off the main thread and reports the outcome as one-shot UI events
 * through LiveData. A success body is scanned for entries whose transaction type equals the
 * requested payment type, with the discount enabled and non-blank info. Each such entry is posted
 * as an info event. When none match, a server error is posted instead. A failed call is posted as
 * an error, flagged as a server error unless its message is the known connection-error text; an
 * empty response posts nothing.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.utils.isNotNullOrBlank
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoyaltyTierDiscountsBSViewModel @Inject constructor(private val paymentUseCase: PaymentUseCase) : BaseViewModel() {

    private val eventStatus = MutableLiveData<Event>()

    val observeEvent: LiveData<Event>
        get() = eventStatus

    /**
     * LiveData.value may only be set on the main thread, and the fetch runs on IO, hence the
     * context switch.
     */
    private suspend fun setEventStatus(event: Event?) {
        withContext(Dispatchers.Main) { eventStatus.value = event }
    }

    /**
     * Each call launches a separate coroutine; the returned Job lets the caller cancel or await
     * it.
     */
    fun getPaymentLoyaltyDiscounts(paymentType: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val response = paymentUseCase.getLoyaltyTierDiscounts()) {
                is ApiSuccessResponse -> {
                    var isPaymentTypeExists = false
                    // Every matching entry posts its own event, so with several matches observers
                    // may only see the last.
                    response.body.forEach {
                        if (it.transactionType == paymentType && it.loyaltyDiscountEnabled == true && it.loyaltyDiscountsInfo.isNotNullOrBlank()) {
                            isPaymentTypeExists = true
                            setEventStatus(Event.ShowLoyaltyDiscountsInfo(it.loyaltyDiscountsInfo))
                        }
                    }
                    // An empty body also lands here, so "no discount for this type" is reported as
                    // a server error.
                    if (!isPaymentTypeExists) setEventStatus(Event.ShowErrorResponse(isServerError = true))
                }
                // the connection error message means the failure was not on the server side
                is ApiErrorResponse -> setEventStatus(Event.ShowErrorResponse(isServerError = response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"))
                is ApiEmptyResponse -> {}
            }
        }
    }

    sealed class Event {
        data class ShowErrorResponse(val isServerError: Boolean) : Event()
        /**
         * Nullable in type, though the scan above only posts non-blank info.
         */
        data class ShowLoyaltyDiscountsInfo(val loyaltyDiscountsInfo: String?) : Event()
    }
}
