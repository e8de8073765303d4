/*
 * Gson reads one nullable "visibility" flag; null when the JSON omits it.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Phone(

    @SerializedName("visibility")
    val visibility: Boolean? = null
)
