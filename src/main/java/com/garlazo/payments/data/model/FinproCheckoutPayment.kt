/*
 * One entry in the paymentMethod list of a checkout order request.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both the method and the channel string are required.
 */
@Parcelize
data class FinproCheckoutPayment(
    @SerializedName("method")
    val method: String,
    @SerializedName("channel")
    val channel: String,
) : Parcelable
