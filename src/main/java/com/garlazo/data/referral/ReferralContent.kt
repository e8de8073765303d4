/*
 * Groups the page, permission and share content blocks that make up referral content.
 */
package com.garlazo.data.referral

data class ReferralContent(
    val referral_page_content: ReferralPageContent,
    val referral_permission_content: ReferralPermissionContent,
    val referral_share_content: ReferralShareContent
)
