package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/** Answer to cancelling an EDC order; result true when it was cancelled. */
data class OrderCancelResponse(
    @SerializedName("result")
    val result: Boolean? = null
)
