/*
 * Pairs a game with its progress items; either stays null when its JSON key is absent.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameData(

    @SerializedName("game")
    val game: Game? = null,

    @SerializedName("gameProgress")
    val gameProgress: List<GameProgressItem>? = null,

    )
