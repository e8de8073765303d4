/*
 * Carries the OTP login body with phone, code, client credentials and device details, and every
 * field is required except the four nullable device identifiers.
 */
package com.garlazo.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyOtpLoginRequest(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("client") val clientId: String,
    @SerializedName("clientSecret") val clientSecret: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceBrand") val deviceBrand: String,
    @SerializedName("androidId") val androidId: String?,
    @SerializedName("imeiNumber") val imeiNumber: String?,
    @SerializedName("wideVineId") val wideVineId: String?,
    @SerializedName("advertisingId") val advertisingId: String?,
    @SerializedName("rooted") val rooted: Boolean,
)
