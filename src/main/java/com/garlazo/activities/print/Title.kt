/*
 * Gson model with only a nullable visibility flag, read from the JSON "visibility" field.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("visibility")
    val visibility: Boolean? = null,
)
