/*
 * Support page links for payments and liveness, defaulting when not supplied.
 */
package com.garlazo.payments.data.model

data class PaymentSupportUrls(
    val payments: String = "https://support.example/portal/id/kb/bayar-dan-tagih",
    val liveness: String = "https://support.example/portal/id/home",
)
