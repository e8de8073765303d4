/*
 * Pairs a fee tier with a default amount.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.FeeTier
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Tier falls back to FREE only when this constructor runs; default has no fallback and must be
 * passed.
 */
@Parcelize
data class MetadataFee(
        @SerializedName("tier")val tier: FeeTier? = FeeTier.FREE,
        @SerializedName("default") val default: Double?
): Parcelable
