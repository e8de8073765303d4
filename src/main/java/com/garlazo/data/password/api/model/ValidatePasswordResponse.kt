/*
 * Carries the result of a password validation: a success flag, a message, tokens, user and phone
 * details, and the days until the password expires.
 */
package com.garlazo.data.password.api.model

import java.io.Serializable

/**
 * All properties are non-null, and the ones typed Any accept any object.
 */
data class ValidatePasswordResponse(
    val captcha: Any,
    val countryCode: String,
    val device: Any,
    val idToken: String,
    val message: String,
    val passwordExpiresInDays: Int,
    val phone: String,
    val reason: Any,
    val remainingTimeToVerify: Any,
    val sessionToken: String,
    val success: Boolean,
    val unit: Any,
    val userId: String
) : Serializable
