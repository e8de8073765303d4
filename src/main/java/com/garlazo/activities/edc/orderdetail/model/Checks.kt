/*
 * Carries the onboarding check results, mapped by Gson from snake_case JSON keys such as kyc_done.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean? has three states, with null meaning the key was missing; completionExpireDate and
 * both status fields stay raw strings and are never parsed here.
 */
data class Checks(
    @SerializedName("kyc_done")
    val kycDone: Boolean? = null,

    @SerializedName("kyb_done")
    val kybDone: Boolean? = null,

    @SerializedName("bank_account_added")
    val bankAccountAdded: Boolean? = null,

    @SerializedName("completion_expire_date")
    val completionExpireDate: String? = null,

    @SerializedName("kyc_status")
    val kycStatus: String? = null,

    @SerializedName("kyb_status")
    val kybStatus: String? = null
)
