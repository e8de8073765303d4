/*
 * Same JSON shape as Order: nullable "visibility" flag and "key", both defaulting to null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Promo(

    @SerializedName("visibility")
    val visibility: Boolean? = null,

    @SerializedName("key")
    val key: String? = null
)
