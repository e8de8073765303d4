/*
 * Asks the payment use case to remove the given item from the current business's favourites, then
 * turns the outcome into a toast and, on success, a refresh event.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.R
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

internal suspend fun PaymentHistoryDetailViewModel.deleteFavourite(id: String) {
    val result = paymentUseCase.removeFavourite(SessionManager.getInstance().businessId, id)
    when (result) {
        is ApiSuccessResponse -> {
            val body = result.body
            // Only an explicit true counts as success: the removal toast comes first, then the
            // refresh event.
            if (body.success == true) {
                setEventState(DetailEvent.ShowToast(resId = R.string.removed_from_favourites))
                setEventState(DetailEvent.refreshScreen)
            } else {
                // A null message becomes an empty string here, so the toast event always carries a
                // non-null text.
                setEventState(DetailEvent.ShowToast(message = body.message.orEmpty()))
            }
        }

        is ApiErrorResponse -> {
            // For an error response the toast shows its error message; any other response type
            // reaches the empty branch and raises nothing.
            setEventState(DetailEvent.ShowToast(message = result.errorMessage))
        }

        else -> {
            // do nothing
        }
    }

}
