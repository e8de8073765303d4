/*
 * Reads two lists of BankDisbursementTimings from snake_case JSON keys into camelCase Parcelable
 * properties.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both lists default to null, not empty, so callers must null-check.
 */
@Parcelize
data class DisbursementTimings(
    @SerializedName("operational_hours")
    val operatingHours: List<BankDisbursementTimings>? = null,

    @SerializedName("non_operational_hours")
    val nonOperatingHours: List<BankDisbursementTimings>? = null
) : Parcelable
