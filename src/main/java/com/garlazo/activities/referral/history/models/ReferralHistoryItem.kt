package com.garlazo.activities.referral.history.models

import com.garlazo.baseui.DefaultRVAdapterModel

data class ReferralHistoryItem(
    val userId: String,
    val name: String,
    val point: Int
): DefaultRVAdapterModel() {
    /**
     * The adapter id is the hash of the user id string. Different ids can still share a hash.
     */
    override val id: Int
        get() = userId.hashCode()
}
