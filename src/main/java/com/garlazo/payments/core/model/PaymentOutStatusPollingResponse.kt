package com.garlazo.payments.core.model

import com.google.gson.annotations.SerializedName

/**
 * One poll of a payment out's status: "PENDING" while it runs, "COMPLETED" once paid, anything
 * else a failure; amount is what was sent.
 */
data class PaymentOutStatusPollingResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("amount")
    val amount: Double? = null
)
