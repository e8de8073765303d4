/*
 * Pairs a tier description with an icon's drawable resource id.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.DrawableRes

data class LoyaltyTierInfo(
    val description: String,
    @DrawableRes val icon: Int
)
