/*
 * Reads only the snake_case is_whitelisted JSON flag into a nullable Boolean.
 */
package com.garlazo.game.model

import com.google.gson.annotations.SerializedName

data class User(
   @SerializedName("is_whitelisted") val isWhitelisted: Boolean?
)
