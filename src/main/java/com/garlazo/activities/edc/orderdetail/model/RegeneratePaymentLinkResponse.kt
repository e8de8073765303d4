/*
 * Pairs a result flag with a NewPaymentLink; @Keep keeps shrinking from stripping or renaming the
 * class.
 */
package com.garlazo.activities.edc.orderdetail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegeneratePaymentLinkResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("data")
    val data: NewPaymentLink? = null,
)
