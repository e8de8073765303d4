package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Whether a payment method can be used now; when not, reasonCode says why and message is the text
 * shown for it.
 */
@Parcelize
data class EnabledStatus(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("reason_code")
    val reasonCode: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
