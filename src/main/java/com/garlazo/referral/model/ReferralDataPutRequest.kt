/*
 * Gson-mapped object carrying a single code under the "referredByCode" JSON key.
 */
package com.garlazo.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralDataPutRequest(
    @SerializedName("referredByCode")
    val referredByCode: String,
)
