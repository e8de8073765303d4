/*
 * Polls a payout's status and turns each result into a one-shot UI event on eventStatus, and once
 * the payout is completed it loads the order detail that feeds the receipt. Callers must call init
 * with the disbursement id before getPaymentStatus, since every request uses that id. Each
 * getPaymentStatus call launches one request on the IO dispatcher, and every outcome is moved to
 * the main thread through setEventStatus. The fields amount and fetchPendingStatusInfo persist
 * across repeated polls, so later calls see what earlier ones stored.
 */
package com.garlazo.payments.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.core.view.PaymentOutSuccess
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.core.model.PaymentOutStatusPollingResponse
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentStatusViewModel @Inject constructor(
    private val businessUseCase: BusinessUseCase,
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {
    /**
     * Overwritten by every successful status response, so it holds the amount from the latest
     * poll, not the first.
     */
    private var amount: Double = 0.0
    private var disbursementId: String = ""
    /**
     * Read once when the view model is built, so a later change of business in the session does
     * not reach these requests.
     */
    private val accountId = SessionManager.getInstance().businessId
    /**
     * Cleared after the first PENDING result, so repeated polls that stay pending emit
     * ShowPaymentPendingUi only once.
     */
    private var fetchPendingStatusInfo: Boolean = true

    val eventStatus = MutableLiveData<Event>()

    /** The completed payout, once its order detail has loaded; the printed receipt reads it. */
    val paymentOutSuccess = MutableLiveData<PaymentOutSuccess?>()

    /** Records that the receipt of this payout was shared or printed through [channel]. */
    fun trackShareClickedEvent(channel: String) {
        val props = AppAnalytics.PropBuilder()
            .putValue("channel", channel)
            .putValue("payment_disbursable_id", disbursementId)
            .putValue("amount", amount)
        AppAnalytics.logEventWithProps("payment_out_receipt_shared", props, true, true)
    }

    /**
     * Returns the payment amount taken from the last status response.
     * @return amount in Double
     */
    fun getPaymentAmount() = amount

    /**
     * Receipt data comes from the order's first item's beneficiary; with no items the name and
     * account number are null.
     */
    private fun getOrderDetail() = viewModelScope.launch(Dispatchers.IO) {
        when (val response = finproUseCase.getOrderDetail(accountId, disbursementId)) {
            is ApiSuccessResponse -> {
                val order = response.body as FinproOrderResponse
                val beneficiary = order.items?.firstOrNull()?.beneficiary
                paymentOutSuccess.postValue(
                    PaymentOutSuccess(
                        beneficiary?.name, beneficiary?.accountNumber, order.amount,
                        order.orderId, order.description, order.updatedAt
                    )
                )
                setEventStatus(Event.ShowPaymentReceipt(order))
            }
            else -> {
                setEventStatus(Event.HandleApiError)
            }
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so this hops from the IO coroutine and
     * suspends until the value is set.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Returns the Job so a caller can cancel or wait for a single poll.
     */
    fun getPaymentStatus(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val response = finproUseCase.getPaymentOutStatus(accountId, disbursementId)) {
            is ApiSuccessResponse -> {
                val paymentStatusResponse = response.body as PaymentOutStatusPollingResponse
                amount = paymentStatusResponse.amount.orZero()
                // Only the exact strings PENDING and COMPLETED are recognised; any other status,
                // including null, shows the failed screen.
                when (paymentStatusResponse.status) {
                    "PENDING" -> {
                        if (fetchPendingStatusInfo) {
                            setEventStatus(Event.ShowPaymentPendingUi)
                            fetchPendingStatusInfo = false
                        }
                    }
                    "COMPLETED" -> {
                        setEventStatus(Event.ShowPaymentCompletedUi)
                        // Starts a separate coroutine, so ShowPaymentReceipt follows
                        // ShowPaymentCompletedUi only after the order request returns.
                        getOrderDetail()
                    }
                    else -> setEventStatus(Event.ShowPaymentFailedUi)
                }
            }
            else -> {
                setEventStatus(Event.HandleApiError)
            }
        }
    }

    fun getUserProfile(userId: String): UserProfileEntity? {
        return businessUseCase.getUserProfileEntity(userId)
    }

    /**
     * Must run before getPaymentStatus, or the status and order requests use the field's initial
     * value.
     */
    fun init(disbursementId: String) {
        this.disbursementId = disbursementId
    }

    sealed class Event {
        object HandleApiError : Event()
        data class ShowPaymentReceipt(val orderResponse: FinproOrderResponse?) : Event()
        object ShowPaymentPendingUi : Event()
        object ShowPaymentFailedUi : Event()
        object ShowPaymentCompletedUi : Event()
    }
}
