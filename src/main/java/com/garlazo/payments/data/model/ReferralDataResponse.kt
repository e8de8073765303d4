/*
 * Gson maps the JSON keys result and data onto nullable fields that default to null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class ReferralDataResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("data")
    val data: List<DataItem>? = null
)
