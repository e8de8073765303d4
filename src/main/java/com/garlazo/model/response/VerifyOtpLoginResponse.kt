/*
 * Gson maps a JSON reply by each field's serialized name: a success flag, a new-user flag, and
 * idToken, sessionToken and message strings, all nullable.
 */
package com.garlazo.model.response

import com.google.gson.annotations.SerializedName

data class VerifyOtpLoginResponse(
    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("idToken")
    val idToken: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("newUser")
    val newUser: Boolean?,

    @SerializedName("sessionToken")
    val sessionToken: String? = ""
)
