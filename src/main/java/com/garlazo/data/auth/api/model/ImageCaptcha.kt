/*
 * Result of fetchImageCaptcha, carrying the captcha as a single string.
 */
package com.garlazo.data.auth.api.model

data class ImageCaptcha(
    val captcha: String
)
