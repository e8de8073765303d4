/*
 * Holds a password update result, made of a success flag, a message and a user id, each bound to
 * its JSON key.
 */
package com.garlazo.data.password.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdatePasswordResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("userId")
    val userId: String,
) : Serializable
