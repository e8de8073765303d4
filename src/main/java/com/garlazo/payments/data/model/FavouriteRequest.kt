/*
 * Payload for a favourite entry, holding an alias, phone number and order id; it can be sent as
 * snake_case JSON or passed in a Parcel.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class FavouriteRequest(
        @SerializedName("alias") val alias: String? = null,
        @SerializedName("phone_number") val phoneNumber: String? = null,
        @SerializedName("order_id") val orderId: String? = null,
): Parcelable
