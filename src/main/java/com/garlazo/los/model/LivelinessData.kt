/*
 * Gson model of the liveliness result; each field is null when its key is absent.
 */
package com.garlazo.los.model

import com.google.gson.annotations.SerializedName

data class LivelinessData(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("score") val score: Double?
)
