/*
 * Pairs a sub-game's GameConfig with its rule name, both null when the JSON omits them.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class SubGameData(
    @SerializedName("gameConfig") val gameConfig: GameConfig? = null,
    @SerializedName("gameRuleName") val gameRuleName: String? = null,
)
