/*
 * Holds the tag attached to a payment method, read by Gson and parcelable; tagType and displayText
 * have no defaults, so Kotlin callers must pass them.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproPaymentMethodTags(
    @SerializedName("tag_type") val tagType: String?,
    @SerializedName("display_text") val displayText: String?,
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
) : Parcelable
