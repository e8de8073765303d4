/*
 * Pairs a loyalty tier with its list of benefits, read by Gson under the same JSON names; unlike
 * LoyaltyAccount, neither property has a default.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyAccountTier(
    @SerializedName("loyaltyTier")
    val loyaltyTier: LoyaltyTier,
    @SerializedName("loyaltyTierBenefits")
    val loyaltyTierBenefits: List<LoyaltyTierBenefit>
)
