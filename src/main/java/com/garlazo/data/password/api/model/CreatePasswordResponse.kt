package com.garlazo.data.password.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Response for create password
 */
data class CreatePasswordResponse(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("userId") val userId: String
) : Serializable
