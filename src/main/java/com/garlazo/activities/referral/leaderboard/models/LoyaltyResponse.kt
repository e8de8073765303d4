/*
 * Holds a parsed loyalty payload: the account, its current tier, every tier and a whitelist flag.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyResponse(
    @SerializedName("loyaltyAccount")
    val loyaltyAccount: LoyaltyAccount,
    @SerializedName("loyaltyAccountTier")
    val loyaltyAccountTier: LoyaltyAccountTier,
    @SerializedName("loyaltyTiers")
    val loyaltyTiers: List<LoyaltyTier>,
    @SerializedName("isWhitelisted")
    val isWhitelisted: Boolean
)
