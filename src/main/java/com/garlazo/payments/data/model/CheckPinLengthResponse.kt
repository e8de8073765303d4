/*
 * Carries the server's reply to a PIN length check, read by Gson; only success is non-nullable.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CheckPinLengthResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("pinLength")
    val pinLength: Int? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("lastPinChangeDate")
    val lastPinChangeDate: String? = "",
)
