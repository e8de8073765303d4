/*
 * Immutable value holder: every property is a non-null val with no default, so callers must supply
 * all twelve strings.
 */
package com.garlazo.model.request

data class ForgotPasswordOtpRequest(
    val action: String,
    val captchaResponse: String,
    val captchaType: String,
    val client: String,
    val clientSecret: String,
    val countryCode: String,
    val device: String,
    val method: String,
    val origin: String,
    val phone: String,
    val platform: String,
    val userId: String,
)
