package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * State flags of a saved bank account: whether the user marked it favourite and whether it can
 * still receive payments.
 */
@Parcelize
data class Flags(
    @SerializedName("favourite")
    var favourite: Boolean? = null,
    @SerializedName("active")
    var active: Boolean? = null
) : Parcelable
