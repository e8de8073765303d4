/*
 * Holds a user's loyalty account, read by Gson under JSON names that match the property names.
 * Because every property has a default, Kotlin emits a no-argument constructor, so fields absent
 * from the JSON stay zero, false or an empty string.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyAccount(
    @SerializedName("activePoints")
    val activePoints: Int = 0,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("expiredPoints")
    val expiredPoints: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("levelScore")
    val levelScore: Int = 0,
    @SerializedName("tierId")
    val tierId: String = "",
    @SerializedName("usedPoints")
    val usedPoints: Int = 0,
    @SerializedName("userId")
    val userId: String = ""
)
