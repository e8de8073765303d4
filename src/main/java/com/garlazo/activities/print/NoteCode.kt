/*
 * Same visibility-and-key shape as InvoiceElementItem, deserialized by Gson from JSON.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class NoteCode(

    @SerializedName("visibility")
    val visibility: Boolean? = null,

    @SerializedName("key")
    val key: String? = null
)
