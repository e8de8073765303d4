/*
 * Holds a bank code and account number plus optional flags and an owner, mapped by Gson to
 * snake_case keys and parcelable across Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.garlazo.constants.PaymentConst
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only bankCode and accountNumber are required; the three flags default to false and accountOwner
 * to SELF.
 */
@Keep
@Parcelize
data class BankValidationRequest(
    @SerializedName("bank_code")
    val bankCode: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("is_payment_in")
    val isPaymentIn: Boolean = false,
    @SerializedName("proposed_qris_bank")
    val proposedQrisBank: Boolean = false,
    @SerializedName("is_refundable_bank")
    val isRefundableBank: Boolean = false,
    @SerializedName("account_owner") val accountOwner: PaymentConst.BankAccountOwner = PaymentConst.BankAccountOwner.SELF
) : Parcelable
