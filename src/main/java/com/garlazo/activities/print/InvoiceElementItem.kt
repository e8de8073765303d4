/*
 * Gson model pairing a visibility flag with a key, both null when absent.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class InvoiceElementItem(

    @SerializedName("visibility")
    val visibility: Boolean? = null,

    @SerializedName("key")
    val key: String? = null
)
