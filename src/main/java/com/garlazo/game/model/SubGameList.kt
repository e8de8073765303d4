/*
 * Reads the JSON keys "1", "2" and "3" into three fixed sub-game slots; no other keys are mapped.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class SubGameList(
    @SerializedName("1") val subGameOne: SubGameData? = null,
    @SerializedName("2") val subGameTwo: SubGameData? = null,
    @SerializedName("3") val subGameThree: SubGameData? = null,
)
