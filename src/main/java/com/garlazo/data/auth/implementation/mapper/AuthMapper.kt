/*
 * Maps remote login and captcha responses to API models, turning each null field into an empty
 * string.
 */
package com.garlazo.data.auth.implementation.mapper

import com.garlazo.data.auth.api.model.Auth
import com.garlazo.data.auth.api.model.ImageCaptcha
import com.garlazo.data.auth.implementation.remote.api.response.ImageCaptchaResponse
import com.garlazo.data.auth.implementation.remote.api.response.LoginResponse

/**
 * Absent tokens and empty tokens look the same afterward.
 */
internal fun LoginResponse.toAuth() = Auth(
    sessionToken = sessionToken.orEmpty(),
    idToken = idToken.orEmpty()
)

internal fun ImageCaptchaResponse.toImageCaptcha() = ImageCaptcha(
    captcha = captcha.orEmpty()
)
