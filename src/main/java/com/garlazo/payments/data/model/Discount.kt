/*
 * Carries a value and an original amount as nullable doubles, parsed from JSON and Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Discount(
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("original")
    val original: Double? = null
): Parcelable
