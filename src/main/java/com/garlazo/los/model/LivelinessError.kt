/*
 * Gson error model: the JSON title fills message and detail fills score.
 */
package com.garlazo.los.model

import com.google.gson.annotations.SerializedName

data class LivelinessError(
    @SerializedName("code") val code: Int?,
    @SerializedName("title") val message: String?,
    @SerializedName("detail") val score: String?
)
