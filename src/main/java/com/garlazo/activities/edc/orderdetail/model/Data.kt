/*
 * Wraps a single status string read from the JSON key status.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("status")
    val status: String? = null
)
