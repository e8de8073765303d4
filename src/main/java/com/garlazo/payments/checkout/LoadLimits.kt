/*
 * Both branches follow the same cache-or-fetch path on separate fields chosen by isPaymentIn;
 * events go out through postValue, so the function can run off the main thread, and a failed fetch
 * posts nothing and leaves the cache null so the next call retries.
 */
package com.garlazo.payments.checkout

import com.garlazo.data.restclient.ApiSuccessResponse

/**
 * Loads and caches transaction limits for the current direction (payment-in or
 * payment-out). If already loaded, just posts the limits-received event.
 */
internal suspend fun PaymentCheckoutViewModel.loadLimits() {
    if (isPaymentIn) {
        if (paymentInLimits != null) {
            eventStatus.postValue(PaymentCheckoutViewModel.Event.PaymentLimitsReceived)
            return
        }
        // A null customerId is replaced by the literal fallback string before the request.
        val result = paymentUseCase.getPaymentInLimits(bookId, customerId ?: "customer_id")
        if (result is ApiSuccessResponse) {
            paymentInLimits = result.body
            eventStatus.postValue(PaymentCheckoutViewModel.Event.PaymentLimitsReceived)
        }
    } else {
        if (paymentOutLimits != null) {
            eventStatus.postValue(PaymentCheckoutViewModel.Event.PaymentLimitsReceived)
            return
        }
        val result = paymentUseCase.getPaymentOutLimits(bookId, customerId ?: "customer_id")
        if (result is ApiSuccessResponse) {
            paymentOutLimits = result.body
            eventStatus.postValue(PaymentCheckoutViewModel.Event.PaymentLimitsReceived)
        }
    }
}
