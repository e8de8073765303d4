/*
 * Holds the payout bank account details decoded by Gson from snake_case JSON keys such as
 * bank_account.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Only bankName and logoUrl are var, so they can be filled in or replaced after parsing; every
 * field stays null when its JSON key is absent.
 */
data class BeneficiaryAccountDetails(
    @SerializedName("bank_code")
    val bankCode: String? = null,
    @SerializedName("beneficiary_name")
    val beneficiaryName: String? = null,
    @SerializedName("bank_account")
    val accountNumber: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null
)
