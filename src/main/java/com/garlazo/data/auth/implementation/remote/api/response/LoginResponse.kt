/*
 * Gson maps a login reply onto this data class, binding each JSON key to the property of the same
 * name through @SerializedName.
 */
package com.garlazo.data.auth.implementation.remote.api.response

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are nullable, so a reply that carries only a few keys, such as a failed
 * login with just success and message, still yields an object whose other fields callers must
 * check for null.
 */
data class LoginResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("sessionToken")
    val sessionToken: String?,
    @SerializedName("idToken")
    val idToken: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("passwordExpiresInDays")
    val passwordExpiresInDays: Long?,
    @SerializedName("remainingTimeToVerify")
    val remainingTimeToVerify: Long?,
    @SerializedName("captcha")
    val captcha: String?,
    @SerializedName("unit")
    val unit : String?,
    @SerializedName("reason")
    val reason: String?
)
