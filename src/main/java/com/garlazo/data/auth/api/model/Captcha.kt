/*
 * Captcha kinds whose id keeps its string value, such as Image.id being "CUSTOM_IMAGE", even if a
 * constant is renamed.
 */
package com.garlazo.data.auth.api.model

enum class Captcha(val id: String) {
    Image("CUSTOM_IMAGE"),
    ReCaptcha("RECAPTCHA")
}
