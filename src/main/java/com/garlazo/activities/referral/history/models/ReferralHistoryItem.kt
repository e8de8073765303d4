package com.garlazo.activities.referral.history.models

import com.garlazo.baseui.DefaultRVAdapterModel

data class ReferralHistoryItem(
    val id: String,
    val name: String,
    val point: Int
): DefaultRVAdapterModel() {
    /**
     * The adapter id is the hash of the id string. Different ids can still share a hash.
     */
    override fun getId() = id.hashCode()
}
