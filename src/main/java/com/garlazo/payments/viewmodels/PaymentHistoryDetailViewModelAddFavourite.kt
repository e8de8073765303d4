/*
 * Asks the payment use case to mark the given item as a favourite for the current business, then
 * turns the outcome into one-shot detail events for the screen.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.R
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

internal suspend fun PaymentHistoryDetailViewModel.addFavourite(id: String) {

    val result = paymentUseCase.addFavourite(SessionManager.getInstance().businessId, id)
    when (result) {
        is ApiSuccessResponse -> {
            val body = result.body
            // Comparing with true makes a null success flag count as a failure; on success the
            // saved toast is raised first and the refresh event after it.
            if (body.success == true) {
                setEventState(DetailEvent.ShowToast(resId = R.string.saved_to_favourites))
                setEventState(DetailEvent.refreshScreen)
            } else {
                setEventState(DetailEvent.ShowToast(message = body.message))
            }
        }

        is ApiErrorResponse -> {
            // A transport or server error shows its message as a toast, while any other response
            // type lands in the empty branch and raises no event.
            setEventState(DetailEvent.ShowToast(message = result.errorMessage))
        }

        else -> {
            // do nothing
        }
    }
}
