/*
 * Describes one biller parsed from JSON, where the "metadata" key holds a nested BillerMetaData,
 * and is Parcelable so it can be passed in a Bundle or Intent.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so a JSON key that is absent or null parses as null and callers must
 * check before use.
 */
@Parcelize
data class Biller(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("metadata") val billerMetaData: BillerMetaData? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("provider") val provider: String? = null,
        @SerializedName("type") val type: String? = null
) : Parcelable
