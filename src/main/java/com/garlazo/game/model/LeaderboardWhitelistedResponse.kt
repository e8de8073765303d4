/*
 * Holds a parsed reply whose result flag and Data payload may be null.
 */
package com.garlazo.game.model

import com.google.gson.annotations.SerializedName

data class LeaderboardWhitelistedResponse(
    @SerializedName("result") val result: Boolean?,
    @SerializedName("data") val data: Data?
)
