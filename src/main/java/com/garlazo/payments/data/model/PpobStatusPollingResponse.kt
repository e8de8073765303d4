/*
 * Maps a status-polling reply from snake_case JSON keys.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave these non-null fields null when keys are missing.
 */
data class PpobStatusPollingResponse(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("amount")
    val amount: Double
)
