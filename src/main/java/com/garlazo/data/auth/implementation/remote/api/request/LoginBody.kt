/*
 * JSON body for the login request, serialized by Gson under the annotated key names; it holds
 * credentials, the captcha answer and device identifiers.
 */
package com.garlazo.data.auth.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

/**
 * Beyond ImageCaptchaBody's fields, adds the password, the captcha answer and its type, and device
 * identifiers; rooted is the only non-string field, sent as a JSON boolean.
 */
internal data class LoginBody(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("device") val device: String,
    @SerializedName("password") val password: String,
    @SerializedName("client") val client: String,
    @SerializedName("clientSecret") val clientSecret: String,
    @SerializedName("captchaResponse") val captchaResponse: String,
    @SerializedName("captchaType") val captchaType: String,
    @SerializedName("imeiNumber") val imeiNumber: String,
    @SerializedName("wideVineId") val wideVineId: String,
    @SerializedName("advertisingId") val advertisingId: String,
    @SerializedName("rooted") val rooted: Boolean,
    @SerializedName("androidId") val androidId: String,
)
