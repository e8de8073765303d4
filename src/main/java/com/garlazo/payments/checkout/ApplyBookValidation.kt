package com.garlazo.payments.checkout

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.utils.PaymentUtils

/**
 * Applies the returned book-name validation result.
 * On a 422 error, publishes a book validation error carrying the name parsed from the
 * error message (or the given book name) and updates the view state.
 * Any other result is a no-op.
 */
internal fun PaymentCheckoutViewModel.applyBookValidation(
    validationResponse: ApiResponse<Any?>,
    bookName: String
) {
    // Only a 422 is handled; successes and other errors change nothing.
    if (validationResponse is ApiErrorResponse && validationResponse.statusCode == 422) {
        // Falls back to the given bookName when no name can be parsed from the message.
        val blacklistedName = PaymentUtils.parseBlacklistedBookName(validationResponse.errorMessage)
        eventStatus.value = PaymentCheckoutViewModel.Event.BookValidationError(blacklistedName ?: bookName)
        // Clears the first two view state flags, keeping the rest.
        viewState.value = currentViewState().copy(false, false)
    }
}
