/*
 * Gson-mapped pair of a nullable visibility flag and a nullable key string, both defaulting to
 * null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class AmountGiven(
    @SerializedName("visibility")
    val visibility:Boolean?=null,
    @SerializedName("key")
    val key:String?=null
)
