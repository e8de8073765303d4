/*
 * Carries one loyalty-tier benefit as Gson reads it, with each property bound to its JSON key
 * through @SerializedName, and prices, discounts, quota and limits held as whole numbers.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyTierBenefit(
    @SerializedName("allowedTxnTypes")
    val allowedTxnTypes: List<String>,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("discountedPrice")
    val discountedPrice: Int,
    @SerializedName("durationInMonths")
    val durationInMonths: Int,
    @SerializedName("gameRuleName")
    val gameRuleName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("maxDiscount")
    val maxDiscount: Int,
    @SerializedName("minTxnAmount")
    val minTxnAmount: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("quota")
    val quota: Int,
    @SerializedName("tierId")
    val tierId: String
)
