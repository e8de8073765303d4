/*
 * Gson-mapped payload pairing "fromVersion" and "toVersion" strings, each under its own JSON key.
 */
package com.garlazo.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralDataPostUpgradeRequestPayload(
    @SerializedName("fromVersion")
    val fromVersion: String,
    @SerializedName("toVersion")
    val toVersion: String,
)
