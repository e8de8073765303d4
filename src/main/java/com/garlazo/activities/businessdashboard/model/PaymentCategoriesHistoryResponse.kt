/*
 * Maps a JSON response holding a saving amount, a transaction count, an account id and a list of
 * CategoriesItem. Every field defaults to null.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class PaymentCategoriesHistoryResponse(
    @SerializedName("saving") val saving: Double? = null,
    @SerializedName("total_transaction") val totalTransaction: Int? = null,
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("categories") val categories: List<CategoriesItem>? = null
)
