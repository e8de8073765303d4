/*
 * Titled group of payment methods, parsed from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so a response missing either key still parses.
 */
@Parcelize
data class HighlightedPaymentChannels(
    @SerializedName("title")
    val title: String?,
    @SerializedName("channels")
    val channels: List<FinproPaymentMethod>?
) : Parcelable
