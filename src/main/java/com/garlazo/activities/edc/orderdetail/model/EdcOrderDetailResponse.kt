/*
 * Wraps the order-detail reply as a result flag and an OrderData payload, both nullable.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class EdcOrderDetailResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("data")
    val data: OrderData? = null,
)
