/*
 * Holds the awb string that Gson reads from delivery JSON.
 */
package com.garlazo.activities.edc.orderdetail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryDetails(
    @SerializedName("awb")
    val awb: String? = null
)
