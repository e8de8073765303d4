/*
 * Bundles a bank code, account number and holder name under snake_case Gson keys; Kotlin allows
 * none of them to be null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class DisbursalRequest(
    @SerializedName("bank_code") val bankCode: String,
    @SerializedName("bank_account_number") val bankAccountNumber: String,
    @SerializedName("account_holder_name") val accountHolderName: String
)
