/*
 * Carries a failure's status code, message, optional remaining verify time and resend-OTP flag.
 */
package com.garlazo.feature.login.password.screen

import java.io.Serializable

data class ResponseError(
    val statusCode: Int,
    val errorMessage: String,
    val remainingTimeToVerify: Int?,
    val forResendOtp: Boolean = false
) : Serializable
