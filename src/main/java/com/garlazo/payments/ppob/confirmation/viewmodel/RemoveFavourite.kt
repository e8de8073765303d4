/*
 * Deletes the customer's favourite entry for the current business and reports the result. On
 * success the server message, or a default text when it is null, is shown as a toast, and the
 * screen is told to refresh favourites as removed. An error shows its message as a toast only, and
 * an empty response changes nothing.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.DeleteFavouriteResponse

internal suspend fun PpobOrderFormViewModel.removeFavouriteRequest(customerProfile: CustomerProfile?) {
    // A null profile or null favourite details sends an empty favourite id.
    when (val response = finproUseCase.deleteFavourite(
        bookId = sessionManager.businessId,
        favouriteId = customerProfile?.favouriteDetails?.id ?: ""
    )) {
        is ApiSuccessResponse -> {
            val body = response.body as DeleteFavouriteResponse
            if (body.message != null)
                setViewState(currentViewState().copy(showToastMessage = body.message))
            else
                setViewState(currentViewState().copy(showToastMessage = "Berhasil menghapus pelanggan favorit"))
            setEventStatus(PpobOrderFormViewModel.Event.UpdateScreenWithFavouritesInfo(isRemove = true))
        }
        is ApiErrorResponse -> {
            setViewState(currentViewState().copy(showToastMessage = response.errorMessage))
        }
        is ApiEmptyResponse -> {}
    }
}
