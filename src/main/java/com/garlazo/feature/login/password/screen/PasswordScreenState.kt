/*
 * Holds the password login screen's whole state as one immutable value: page position, loading and
 * navigation flags, sign-in and OTP outcomes, captcha and login counters, and an optional error.
 */
package com.garlazo.feature.login.password.screen

import com.garlazo.data.password.api.model.ValidatePasswordResponse

import java.io.Serializable

/**
 * As a data class, it is updated through copy(). Only the last two flags have defaults; every
 * other property must be passed when it is built.
 */
data class PasswordScreenState(
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted: Boolean,
    val isHandleNavigation: Boolean,
    val selectedBusinessName: String,
    val tabRedirection: String,
    val showLoading: Boolean,
    val startAfterVerifyOtp: Boolean,
    val firebaseAuthError: Boolean,
    val successSignInFirebase: Boolean,
    val proceedWithLogin: Boolean,
    val passwordValidatedData: ValidatePasswordResponse?,
    val goToVerifyOtp: Boolean,
    val error: ResponseError?,
    val captchaAttempts: Int,
    val loginAttempts: Int,
    val captchaVariant: Int,
    val fallbackToNumericCaptcha: Boolean,
    val loginCaptchaError: Boolean,
    val saveNewUserSession: Boolean = false,
    val registerFirebaseDetails: Boolean = false
) : Serializable
