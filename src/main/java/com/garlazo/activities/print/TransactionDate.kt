/*
 * Gson model pairing a nullable visibility flag with a key string; missing JSON fields stay null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class TransactionDate(
    @SerializedName("visibility")
    val visibility: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
)
