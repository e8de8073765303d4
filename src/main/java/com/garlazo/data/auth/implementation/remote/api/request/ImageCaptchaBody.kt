/*
 * JSON body for the captcha request; Gson names each key after its annotation.
 */
package com.garlazo.data.auth.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

/**
 * Carries the same user, device and client fields as LoginBody, minus the password and captcha
 * answer.
 */
internal data class ImageCaptchaBody(
    @SerializedName("userId") val userId: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("device") val device: String,
    @SerializedName("client") val client: String,
    @SerializedName("clientSecret") val clientSecret: String
)
