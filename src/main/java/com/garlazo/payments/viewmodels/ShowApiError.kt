/*
 * Maps an API error either to an inline internet-error or server-error state, or to an ApiError
 * event for a bottom sheet.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.utils.isNotNullOrBlank

internal suspend fun PaymentHistoryDetailViewModel.showApiError(
    apiErrorResponse: ApiErrorResponse,
    showBottomSheet: Boolean
) {
    // Only an exact match of this message text selects the internet-error state, and
    // showBottomSheet is ignored in that case.
    if (apiErrorResponse.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") viewState.value =
        currentViewState().copy(
            isLoading = false,
            serverError = false,
            internetError = true,
            showVoucherError = false
        )
    else {
        // With showBottomSheet, loading is cleared and the error is sent as an event on
        // productDetail instead of as a view-state flag.
        if (showBottomSheet) {
            viewState.value = currentViewState().copy(
                isLoading = false
            )
            val apiResponse = PaymentHistoryDetailViewModel.DetailEvent.ApiError(
                isServerError = apiErrorResponse.errorMessage.isNotNullOrBlank() && message != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                errorMessage = apiErrorResponse.errorMessage
            )
            productDetail.value = apiResponse
        } else viewState.value = currentViewState().copy(
            isLoading = false,
            serverError = true,
            internetError = false,
            showVoucherError = false
        )
    }
}
