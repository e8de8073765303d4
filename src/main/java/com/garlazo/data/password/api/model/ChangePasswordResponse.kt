package com.garlazo.data.password.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Response for change password
 */
data class ChangePasswordResponse(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("userId") val userId: String,
) : Serializable
