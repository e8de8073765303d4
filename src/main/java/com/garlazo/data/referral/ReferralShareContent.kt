/*
 * Holds a share image string plus two share text variants, all required.
 */
package com.garlazo.data.referral

data class ReferralShareContent(
    val referral_share_image: String,
    val referral_share_text: String,
    val referral_share_text_new: String,
)
