package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.PaymentHistory

/**
 * Emits the error message of [response], which must be an [ApiErrorResponse], as an event for [adapterPos].
 */
internal suspend fun PaymentTabViewModel.emitApiError(response: ApiResponse<List<PaymentHistory>>, adapterPos: Int) {
    // The unchecked cast throws ClassCastException when response is any other ApiResponse type,
    // such as a success.
    _event.setValue(PaymentTabViewModel.Event.ApiError((response as ApiErrorResponse).errorMessage, adapterPos))
}
