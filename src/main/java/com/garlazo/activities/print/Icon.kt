/*
 * Gson model holding only a nullable visibility flag read from JSON.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Icon(

    @SerializedName("visibility")
    val visibility: Boolean? = null
)
