/*
 * Carries a biller's validation regex and the error message that goes with it, read from JSON by
 * Gson.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillerRequiredParameters(
    @SerializedName("validation_regex")
    val validationRegex: String? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null
) : Parcelable
