/*
 * Streak settings parsed by Gson, which nest a list of milestone entries beside a separate
 * milestones count.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class StreakConfig(
    @SerializedName("milestoneConfigList") val milestoneConfigList: List<MilestoneConfigListItem?>? = null,
    @SerializedName("milestones") val milestones: Int? = null,
)
