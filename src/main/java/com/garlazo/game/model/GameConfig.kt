/*
 * Settings nested under a game's gameConfig key: reward timing and mechanism, progress type, and
 * two nested configs.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Durations and types stay unparsed strings, and any field left out of the JSON stays null.
 */
@Keep
data class GameConfig(

    @SerializedName("rewardDelayDuration")
    val rewardDelayDuration: String? = null,

    @SerializedName("rewardMechanism")
    val rewardMechanism: String? = null,

    @SerializedName("masterCampaignConfig")
    val masterCampaignConfig: MasterCampaignConfig? = null,

    @SerializedName("progressType")
    val progressType: String? = null,

    @SerializedName("streakConfig")
    val streakConfig: StreakConfig? = null,
)
