/*
 * Gson-mapped payload carrying a single code under the "referredByCode" JSON key.
 */
package com.garlazo.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralDataPostRequestPayload(
    @SerializedName("referredByCode")
    val referredByCode: String
)
