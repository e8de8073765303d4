/*
 * Gson model of bank account fields keyed by snake_case JSON names. All are nullable strings
 * defaulting to null, including the same-as-KTP flag, which is kept as text.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("beneficiary_name")
    val beneficiaryName: String? = null,

    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("bank_name_same_as_ktp_name")
    val bankNameSameAsKtpName: String? = null,

    @SerializedName("bank_account")
    val bankAccount: String? = null
)
