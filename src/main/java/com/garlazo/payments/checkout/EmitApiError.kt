package com.garlazo.payments.checkout

import org.json.JSONObject

/**
 * Publishes an API error event (with the message parsed as JSON where possible),
 * updates the view state and records which API failed.
 */
internal fun PaymentCheckoutViewModel.emitApiError(message: String, failedApi: Int) {
    // Any non-blank message other than the generic connection text sets the insufficient-fund
    // flag.
    val hasWalletInsufficientFund = message.isNotBlank() &&
        message != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"

    // A message that is not valid JSON yields a null jsonObject.
    val jsonObject = try {
        JSONObject(message)
    } catch (e: Exception) {
        null
    }
    eventStatus.value = PaymentCheckoutViewModel.Event.ApiError(
        message = message,
        jsonObject = jsonObject,
        hasWalletInsufficientFund = hasWalletInsufficientFund
    )
    // Clears the first two view state flags, keeping the rest.
    if (failedApi == 1) {
        // Failed API 1 also sets lockForAtm.
        viewState.value = currentViewState().copy(false, false, lockForAtm = true)
    } else {
        viewState.value = currentViewState().copy(false, false)
    }
    failedApiState = failedApi
}
