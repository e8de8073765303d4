/*
 * Wraps a JSON reply as a result flag and a GameData payload.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameResponse(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("data") val data: GameData? = null
)
