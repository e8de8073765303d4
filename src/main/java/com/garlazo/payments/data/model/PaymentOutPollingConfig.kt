/*
 * Interval and total duration, in seconds, for polling payment-out status.
 */
package com.garlazo.payments.data.model

data class PaymentOutPollingConfig(
    val paymentOutStatusPollingIntervalSeconds: Long,
    val paymentOutStatusPollingTotalTimeSeconds: Long
)
