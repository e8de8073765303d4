package com.garlazo.payments.core.view

/** Extras of the payment-out amount page. */
object PaymentInputConstants {
    /** The amount to prefill, a Double. */
    const val ARGUMENT_PAYMENT_AMOUNT = "payment_amount"
}
