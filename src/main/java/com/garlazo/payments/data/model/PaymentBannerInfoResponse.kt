/*
 * Payment banner data read by Gson from snake_case JSON keys, passed around as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only mobileLandingUrl has no default and is a var, so Kotlin callers must pass it and may
 * reassign it.
 */
@Parcelize
data class PaymentBannerInfoResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("web_landing_url") val webLandingUrl: String? = null,
    @SerializedName("mobile_landing_url") var mobileLandingUrl: String?,
    @SerializedName("meta") val meta: PaymentBannerMetaInfo? = null
) : Parcelable
