/*
 * Condensed loyalty view: points, tier, description and whitelist flag.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because isWhitelisted has no default, Gson finds no no-arg constructor, so these defaults apply
 * only when Kotlin code calls the constructor.
 */
@Keep
data class LoyaltySummary(
    @SerializedName("activePoints")
    val activePoints: Double = 0.0,
    @SerializedName("tierName")
    val tierName: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("isWhitelisted")
    val isWhitelisted: Boolean
)
