package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A section heading shown above a bank account in the list, e.g. type "FAVOURITE_SECTION_HEADING"
 * or "RECENT_SECTION_HEADING" with its title.
 */
@Parcelize
data class Decoration(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable
