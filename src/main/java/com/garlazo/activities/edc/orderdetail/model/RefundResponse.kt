/*
 * Carries a refund reply; all three fields are nullable, so a missing key reads as null.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class RefundResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("refund_id")
    val refundId: String? = null,

    @SerializedName("message")
    val message: String? = null
)
