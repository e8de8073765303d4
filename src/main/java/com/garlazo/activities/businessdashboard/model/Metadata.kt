/*
 * Holds optional transaction details that Gson reads from snake_case JSON keys. Every field is
 * nullable and defaults to null, so a missing key leaves that field null.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * adminFee is typed Any?, so Gson chooses its runtime type from whatever JSON value arrives.
 */
data class Metadata(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("admin_fee") val adminFee: Any? = null,
    @SerializedName("cashback_amount") val cashbackAmount: Int? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("disbursable_id") val disbursableId: String? = null,
    @SerializedName("disbursable_type") val disbursableType: String? = null,
    @SerializedName("applicable_transaction_count") val applicableTransactionCount: Int? = null,
    @SerializedName("status") val status: String? = null
)
