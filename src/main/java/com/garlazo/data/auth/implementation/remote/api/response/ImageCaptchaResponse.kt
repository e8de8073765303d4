/*
 * Gson fills this from a captcha reply; each property is nullable, so callers must treat any JSON
 * key the server omits as null.
 */
package com.garlazo.data.auth.implementation.remote.api.response

import com.google.gson.annotations.SerializedName

data class ImageCaptchaResponse(
    @SerializedName("captcha")
    val captcha: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("remainingTimeToVerify")
    val remainingTimeToVerify: Long?,
    @SerializedName("unit")
    val unit: String?
)
