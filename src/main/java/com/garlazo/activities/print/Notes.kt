/*
 * Gson-mapped holder for an optional visibility flag and key, null when absent.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("visibility")
    val visibility: Boolean? = null,
    @SerializedName("key")
    val key: String? = null
)
