/*
 * Groups a title with highlighted and other payment-channel sections, read by Gson from snake_case
 * keys and parcelable; each field may be null and has no default.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproGetPaymentMethodsV2Response(
    @SerializedName("title")
    val title: String?,
    @SerializedName("highlighted_payment_channels")
    val highlightedPaymentChannels: HighlightedPaymentChannels?,
    @SerializedName("other_payment_methods")
    val otherPaymentChannels: OtherPaymentChannels?
): Parcelable
