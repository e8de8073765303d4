/*
 * Gson-mapped request model; every field is nullable and defaults to null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * accountId is written under the JSON key owner_id.
 */
data class PaymentLimitRequest(
    @SerializedName("owner_id")
    val accountId: String? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null,
    @SerializedName("transaction_amount")
    val transactionAmount: Double? = null
)
