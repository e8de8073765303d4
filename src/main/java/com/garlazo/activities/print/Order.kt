/*
 * Gson maps JSON fields "visibility" and "key" here; a missing field stays null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Order(

    @SerializedName("visibility")
    val visibility: Boolean? = null,

    @SerializedName("key")
    val key: String? = null
)
