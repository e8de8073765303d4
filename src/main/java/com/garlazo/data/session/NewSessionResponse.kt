/*
 * Tokens returned by session creation, mapped by Gson from idToken and refreshToken.
 */
package com.garlazo.data.session

import com.google.gson.annotations.SerializedName

data class NewSessionResponse(
    @SerializedName("idToken")
    val idToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
