/*
 * Describes how an input value is checked: a regex pattern, the error message paired with it, and
 * a value type.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so callers must handle a missing regex, message or type.
 */
@Parcelize
data class ValidationInfo(
    @SerializedName("validation_regex") val validationRegex: String?,
    @SerializedName("validation_error_message") val validationErrorMessage: String?,
    @SerializedName("value_type") val valueType: String?,
) : Parcelable
