/*
 * Wraps a KYB status parsed from JSON for passing between Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.KybStatus
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A missing status key leaves status null.
 */
@Parcelize
data class KybData(
    @SerializedName("status")
    val status: KybStatus? = null
) : Parcelable
