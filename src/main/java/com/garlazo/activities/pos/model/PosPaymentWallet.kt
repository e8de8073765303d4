/*
 * Payment wallet entry that Gson fills, with imageUrl read from the image_url key.
 */
package com.garlazo.activities.pos.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PosPaymentWallet(
    val name: String,
    @SerializedName("image_url") val imageUrl: String,
    val order: Int
)
