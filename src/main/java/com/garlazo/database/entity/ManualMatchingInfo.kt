/*
 * Holds the manual verification details that Gson reads from JSON through the serialized names. It
 * travels between Android components as a Parcelable, and @Ignore leaves every field out of Room
 * columns.
 */
package com.garlazo.database.entity

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ManualMatchingInfo(
        @Ignore
        @SerializedName("is_manual_verification")
        var isManualVerification: Boolean? = false,
        @Ignore
        @SerializedName("manual_matching_status")
        var manualMatchingStatus: ManualMatchingStatus? = null,
        @Ignore
        @SerializedName("rejected_reason")
        var rejectedReason: String? = null
): Parcelable
