/*
 * Fetches disbursement timings and, on success, stores the body in the view state on the main
 * dispatcher.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentHistoryDetailViewModel.fetchDisbursementTimings(bankCode: String, createdAt: String, amount: Double) {
    // Any non-success response falls through the when and leaves the state unchanged.
    when (val response = paymentUseCase.getDisbursementTimings(bankCode, createdAt, amount)) {
        is ApiSuccessResponse -> withContext(Dispatchers.Main) {
            viewState.value = currentViewState().copy(
                disbursementTimings = response.body
            )
        }
    }
}
