/*
 * Request body that Gson turns into snake_case JSON to submit a bank account, with its QRIS flags
 * and owner type.
 */
package com.garlazo.payments.data.model

import com.garlazo.constants.PaymentConst
import com.google.gson.annotations.SerializedName

/**
 * Defaults differ: a missing bankCode is "" while accountNumber is null. The two flags and
 * accountOwner are var, so they can be changed after construction.
 */
data class BankAccountRequest(
    @SerializedName("bank_code")
    val bankCode: String? = "",

    @SerializedName("account_number")
    val accountNumber: String? = null,

    @SerializedName("is_qris_bank")
    var isQrisBank: Boolean? = false,

    @SerializedName("proposed_qris_bank")
    var proposedQrisBank: Boolean? = false,

    @SerializedName("account_owner")
    var accountOwner: PaymentConst.BankAccountOwner? = PaymentConst.BankAccountOwner.SELF
)
