/*
 * Holds the immutable state of the numeric captcha dialog: captcha text and image, loading,
 * verifying and error flags, captcha and login attempt counters, and the auth result or login
 * error.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen

import com.garlazo.data.auth.api.model.Auth
import com.garlazo.feature.login.password.screen.ResponseError

data class NumericCaptchaDialogState(
    val captcha: String,
    val captchaImage: String,
    val errorMessage: String,
    val isCaptchaLoading: Boolean,
    val isCaptchaLoaded: Boolean,
    val isCaptchaVerifying: Boolean,
    val isCaptchaError: Boolean,
    val isGeneralError: Boolean,
    val noticeNoInternet: Boolean,
    val captchaAttempts: Int,
    val loginAttempts: Int,
    val isVerificationDone: Boolean,
    val auth: Auth?,
    val loginError: ResponseError?
)
