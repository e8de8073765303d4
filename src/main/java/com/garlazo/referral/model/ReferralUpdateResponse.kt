/*
 * Gson-mapped response that holds only a boolean "result" flag.
 */
package com.garlazo.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralUpdateResponse(
    @SerializedName("result")
    val result: Boolean,

)
