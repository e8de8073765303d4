/*
 * Fee and discount amounts read from JSON; both are nullable, so a missing key leaves the field
 * null rather than zero.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeeDetails(

    @SerializedName("fee")
    val fee: Double? = null,

    @SerializedName("discount")
    val discount: Double? = null

) : Parcelable
