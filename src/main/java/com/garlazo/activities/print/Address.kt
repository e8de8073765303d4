/*
 * Gson-mapped holder for one nullable visibility flag, defaulting to null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("visibility")
    val visibility:Boolean?=null
)
