/*
 * Groups a biller's required parameters, icon, extra display data and type, as read from the
 * biller's "metadata" JSON object, and can be parcelled.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only type lacks a default, so Kotlin callers must pass it, while Gson leaves any absent key
 * null.
 */
@Parcelize
data class BillerMetaData(
        @SerializedName("required_parameters") val requriedParametersList: List<BillerRequiredParameters>? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("extra_data") val extraData: BillerExtraData? = null,
        @SerializedName("type") val type: String?
) : Parcelable
