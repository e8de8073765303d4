package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.DeleteFavouriteResponse

private suspend fun PpobOrderFormViewModel.removeFavourite(customerProfile: CustomerProfile?) {
    // Without favourite details the delete is sent with an empty id.
    when (val response = finproUseCase.deleteFavourite(
        businessId = sessionManager.businessId,
        favoriteId = customerProfile?.favouriteDetails?.id ?: ""
    )) {
        is ApiSuccessResponse -> {
            val body = response.body as DeleteFavouriteResponse
            // The server's message takes precedence; the local text is used only when it is null.
            if (body.message != null)
                setViewState(currentViewState().copy(errorMessage = body.message))
            else
                setViewState(currentViewState().copy(errorMessage = "Berhasil menghapus pelanggan favorit"))
            // Only a successful delete asks the screen to refresh favourites.
            setEventStatus(PpobOrderFormViewModel.Event.UpdateScreenWithFavouritesInfo())
        }
        is ApiErrorResponse -> {
            setViewState(currentViewState().copy(errorMessage = response.errorMessage))
        }
    }
}
