/*
 * Holds one sub-game progress record parsed from JSON by Gson. Each property binds to the JSON key
 * named in its annotation, and timestamps and status stay raw strings.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Keys missing
 * from the JSON then leave both quota counts at 0, the subscription flag false and the rest null.
 */
@Keep
data class GameProgressItem(
    @SerializedName("progressCount") val progressCount: Int? = null,
    @SerializedName("subGameId") val subGameId: Int? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("lastModifiedAt") val lastModifiedAt: String? = null,
    @SerializedName("milestone") val milestone: Int? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("rewardTime") val rewardTime: String? = null,
    @SerializedName("milestoneAchievedAt") val milestoneAchievedAt: String? = null,
    @SerializedName("deadline") val deadline: String? = null,
    @SerializedName("quotaCount") val quotaCount: Int = 0,
    @SerializedName("remainingQuotaCount") val remainingQuotaCount: Int = 0,
    @SerializedName("isSubscriptionActive") val isSubscriptionActive: Boolean = false
)
