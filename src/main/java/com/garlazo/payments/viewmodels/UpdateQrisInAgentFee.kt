/*
 * Updates the agent fee on the current QRIS order and mirrors the new fee into the screen state
 * without refetching the order. On a success or empty response it builds the fee info locally and
 * stores it with notes derived from the description. It then emits an update event carrying the
 * same fee object. Errors go to the shared error handler.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.AgentFeeInfo
import com.garlazo.payments.data.model.UpdateFeeRequest
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PaymentHistoryDetailViewModel.updateQrisInAgentFee(amount: Double, description: String) {
    // The view model's order id must be set before this is called, because a null value throws
    // here.
    val response = paymentUseCase.updateQrisInAgentFee(
        businessId = SessionManager.getInstance().businessId,
        orderId = orderId!!,
        request = UpdateFeeRequest(amount = amount, description = description)
    )

    when (response) {
        is ApiSuccessResponse,
        is ApiEmptyResponse,
        -> {
            withContext(Dispatchers.Main) {
                val refreshDate = Date()
                // The current device time is rendered in GMT+07:00 with no zone suffix, so 10:00
                // UTC is formatted as "…T17:00:00".
                val timeZone7Hours = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                    this.timeZone = TimeZone.getTimeZone("GMT+07:00")
                }

                val agentFeeInfo = AgentFeeInfo(amount, timeZone7Hours.format(refreshDate))

                viewState.setValue(
                    currentViewState().copy(
                        loader = false,
                        qrisNotes = description.getQrisNotes(),
                        agentFeeInfo = agentFeeInfo
                    )
                )

                productDetail.setValue(DetailEvent.UpdateServiceFee(agentFeeInfo))
            }
        }
        is ApiErrorResponse -> handleApiError(response)
    }
}
