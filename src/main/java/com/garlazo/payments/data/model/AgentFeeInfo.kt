/*
 * Parcelable fee amount, defaulting to 0.0, with its update time kept as a raw string, read from
 * amount and updated_at.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AgentFeeInfo(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
) : Parcelable
