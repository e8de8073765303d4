/*
 * Holds the referral page's texts, button labels and image strings as one immutable value.
 */
package com.garlazo.data.referral

/**
 * All eleven fields are required, non-null Strings.
 */
data class ReferralPageContent(
    val referral_bonus_text: String,
    val referral_contact_buttton_text: String,
    val referral_contact_image: String,
    val referral_contact_info: String,
    val referral_image: String,
    val referral_instruction_text: String,
    val referral_share_button_text: String,
    val referral_share_text: String,
    val referral_text: String,
    val referral_subtext: String,
    val title: String,
)
