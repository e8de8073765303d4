/*
 * Holds an optional account number, phone number, region and zone id, mapped by Gson from JSON and
 * parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so callers may pass any subset.
 */
@Parcelize
data class Details(
    @SerializedName("ACCOUNT_NUMBER") val accountNumber: String? = null,
    @SerializedName("PHONE_NUMBER") val phoneNumber: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("zoneId") val zoneId: String? = null,
) : Parcelable
