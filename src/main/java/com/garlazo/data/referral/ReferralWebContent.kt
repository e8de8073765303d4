/*
 * Share image, text and SMS strings, each nullable and defaulting to null.
 */
package com.garlazo.data.referral

data class ReferralWebContent(
    val referral_share_image : String? = null,
    val referral_share_text: String? = null,
    val referral_share_sms : String? = null
)
