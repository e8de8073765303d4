/*
 * Banner meta fields read by Gson from snake_case JSON keys and passed around as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.KycStatus
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * kycStatus is typed as KycStatus rather than a plain string.
 */
@Parcelize
data class PaymentBannerMetaInfo(
    @SerializedName("banner_type") val bannerType: String? = null,
    @SerializedName("kyc_status") val kycStatus: KycStatus? = null
) : Parcelable
