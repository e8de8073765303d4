/*
 * Holds Gson-mapped results of automatic name matching and passes them between Android components
 * as a Parcelable. Every field is marked Room @Ignore, nullable and defaulted, so an instance can
 * be built with no arguments.
 */
package com.garlazo.database.entity

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoMatchingInfo constructor ( //Not storing in DB
    @SerializedName("is_auto_name_matching")
    @Ignore
    var isAutoNameMatching: Boolean? = false,
    @SerializedName("auto_matching_status")
    @Ignore
    var autoMatchingStatus: AutoMatchingStatus? = null,
    @SerializedName("matched_name")
    @Ignore
    var matchedName: String? = null
) : Parcelable
