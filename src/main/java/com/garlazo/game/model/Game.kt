/*
 * Describes one game as Gson reads it from JSON: names, type, rule, time window and flags, with
 * nested settings in GameConfig.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Game(

    @SerializedName("gameRewardName")
    val gameRewardName: String? = null,

    @SerializedName("gameConfig")
    val gameConfig: GameConfig? = null,

    @SerializedName("gameType")
    val gameType: String? = null,

    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @SerializedName("gameRuleName")
    val gameRuleName: String? = null,

    @SerializedName("displayNameId")
    val displayNameId: String? = null,

    @SerializedName("startTime")
    val startTime: String? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    @SerializedName("progressEnabled")
    val progressEnabled: Boolean? = null,
)
