/*
 * Top-level order-history reply: a result flag and the payload under the data key.
 */
package com.garlazo.activities.edc.orderhistory.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EdcOrderHistoryResponse (
    val result : Boolean,
    @SerializedName("data")
    val edcOrderData: EdcOrderData
)
