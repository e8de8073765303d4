/*
 * Holds a nullable flag and warning message, read by Gson from the JSON keys it names and
 * parcelable for Android.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DestinationBankInformation(
    @SerializedName("flag") val flag: String?,
    @SerializedName("warning_message") val message: String?
) : Parcelable
