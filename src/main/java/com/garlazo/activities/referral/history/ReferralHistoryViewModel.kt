/*
 * Holds the referral history items; null leaves the screen loading.
 */
package com.garlazo.activities.referral.history

import com.garlazo.activities.referral.history.models.ReferralHistoryItem

data class ReferralHistoryViewModel(
    var items: List<ReferralHistoryItem>? = emptyList()
)
