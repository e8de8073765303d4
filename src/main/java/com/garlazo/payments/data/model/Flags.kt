/*
 * Parcelable flag set read by Gson; favourite is a var, so it can change after parsing.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Flags(
    @SerializedName("is_favourite")
    var favourite: Boolean? = null
) : Parcelable
