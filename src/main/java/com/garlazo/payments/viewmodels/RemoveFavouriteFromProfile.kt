/*
 * Removes a favourite from the current business's customer profile through the finpro use case and
 * reports the outcome to the screen as a toast event. Only a success response is followed by a
 * screen refresh, because the error branch and any other response type return first.
 */
package com.garlazo.payments.viewmodels

import android.content.Context

import com.garlazo.R
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

internal suspend fun PaymentHistoryDetailViewModel.removeFavouriteFromProfile(customerProfile: CustomerProfile?, context: Context) {
    val response = finproUseCase.deleteFavourite(
        bookId = SessionManager.getInstance().businessId,
        favouriteId = customerProfile?.favouriteDetails?.id ?: ""
    )
    when (response) {
        is ApiSuccessResponse -> {
            // The server's message is preferred, and the local success string is used only when
            // the body carries no message.
            val message = response.body.message ?: context.getString(R.string.remove_success)
            setEventState(DetailEvent.ShowToast(message))
        }

        is ApiErrorResponse -> {
            setEventState(DetailEvent.ShowToast(response.errorMessage))
            return
        }

        else -> return
    }
    // This line is reached only from the success branch, after its toast has been queued.
    setEventState(DetailEvent.refreshScreen)
}
