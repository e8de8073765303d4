/*
 * Maps a loyalty discount response with a transaction type, an enable flag and an info string kept
 * as raw text. The flag is a nullable Boolean, so a missing key reads as null rather than false.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class LoyaltyTierDiscountsResponse(
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("loyalty_discount_enabled") val loyaltyDiscountEnabled: Boolean?,
    @SerializedName("loyalty_discounts_info") val loyaltyDiscountsInfo: String?
)
