package com.garlazo.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the generic OTP check (POST /api/v2/auth/otp/verify, with the ops token as a header):
 * what the code is for (the action), the phone it went to, the code entered, the device and the
 * app's client credentials. The JSON keys are those of the other OTP requests.
 */
@Keep
data class VerifyOtpRequest(
    @SerializedName("action") val entities: String,
    @SerializedName("countryCode") val platformId: String,
    @SerializedName("deviceId") val deviceGUID: String?,
    @SerializedName("otp") val otpCode: String,
    @SerializedName("phone") val mobileNumber: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("clientSecret") val clientSecret: String
)
