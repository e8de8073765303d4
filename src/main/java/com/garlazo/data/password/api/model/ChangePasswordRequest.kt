package com.garlazo.data.password.api.model

import java.io.Serializable

/**
 * Payload for change password
 */
data class ChangePasswordRequest(
    val userId: String?,
    val phone: String,
    val oldPassword: String,
    val newPassword: String,
) : Serializable
