/*
 * Groups a titled list of instructions with positive and negative button labels.
 */
package com.garlazo.data.referral

data class ReferralPermissionContent(
    val instruction_list: List<Instruction>,
    val negative_button_text: String,
    val positive_button_text: String,
    val title: String
)
