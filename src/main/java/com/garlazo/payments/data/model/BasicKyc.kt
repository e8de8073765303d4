/*
 * Holds nullable KYC status, tier, checks and name, read by Gson and parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.constants.KycTier
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so a response missing any key still builds an instance.
 */
@Keep
@Parcelize
data class BasicKyc(
    @SerializedName("status")
    val status: KycStatus? = null,
    @SerializedName("checks")
    val checks: List<KycChecks>? = null,
    @SerializedName("kyc_tier")
    val kycTier: KycTier? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
