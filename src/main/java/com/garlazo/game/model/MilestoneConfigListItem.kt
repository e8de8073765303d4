/*
 * Holds one milestone entry read by Gson: a target count, sub-game ids and a reward, each nullable
 * with a null default.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class MilestoneConfigListItem(
    @SerializedName("targetCount") val targetCount: Int? = null,
    @SerializedName("subGameIdList") val subGameIdList: List<Int?>? = null,
    @SerializedName("rewardAmount") val rewardAmount: Int? = null,
)
