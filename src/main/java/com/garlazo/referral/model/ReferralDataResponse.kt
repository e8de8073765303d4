/*
 * Gson-mapped envelope that pairs a ReferralDataResponsePayload under "data" with a boolean
 * "result" flag.
 */
package com.garlazo.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralDataResponse(
    @SerializedName("data")
    val data: ReferralDataResponsePayload,
    @SerializedName("result")
    val result: Boolean
)
