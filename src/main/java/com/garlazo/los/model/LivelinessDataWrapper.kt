/*
 * Pairs the liveliness result with an error list; either may be null.
 */
package com.garlazo.los.model

import com.google.gson.annotations.SerializedName

data class LivelinessDataWrapper(
    @SerializedName("data") val data: LivelinessData?,
    @SerializedName("errors") val errors: List<LivelinessError>?
)
