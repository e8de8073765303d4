/*
 * Describes one loyalty tier as deserialized by Gson: its score band, points multiplier, display
 * text, and bookkeeping fields such as the deletion flag and modification time.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * lastModifiedAt stays a raw String, and this model does no date parsing.
 */
@Keep
data class LoyaltyTier(
    @SerializedName("additionalDetails")
    val additionalDetails: String,
    @SerializedName("deleted")
    val deleted: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lastModifiedAt")
    val lastModifiedAt: String,
    @SerializedName("maxLevelScore")
    val maxLevelScore: Int,
    @SerializedName("minLevelScore")
    val minLevelScore: Int,
    @SerializedName("pointsMultiplier")
    val pointsMultiplier: Double,
    @SerializedName("tierId")
    val tierId: String,
    @SerializedName("tierName")
    val tierName: String
)
