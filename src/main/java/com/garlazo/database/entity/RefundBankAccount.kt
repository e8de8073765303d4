/*
 * Represents one bank account record read from JSON through Gson and passed between Android
 * components as Parcelable or Serializable. Computed members derive a logo from the bank code and
 * a verification state from the nested automatic and manual matching info.
 */
package com.garlazo.database.entity

import android.os.Parcelable
import com.garlazo.constants.PaymentConst
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Gson also accepts "name" for the holder name and "code" for the bank code. Fields left out of
 * the JSON keep these defaults, so the owner starts as SELF.
 */
@Parcelize
data class RefundBankAccount(
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName(value = "account_holder_name", alternate = ["name"])
    val accountHolderName: String? = null,
    @SerializedName("customer_id")
    val customerId: String? = "",
    @SerializedName(value = "bank_code", alternate = ["code"])
    val bankCode: String? = null,
    @SerializedName("balance")
    val balance: Double? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_account_id")
    val bankAccountId: String = "",
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("bank_logo")
    val bankLogo: String? = null,
    @SerializedName("minimum_limit")
    val minimumLimit: Double? = null,
    @SerializedName("maximum_limit")
    val maximumLimit: Double? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("is_disabled")
    val isDisabled: Boolean? = null,
    @SerializedName("auto_matching_info")
    var autoMatchingInfo: AutoMatchingInfo? = null,
    @SerializedName("manual_matching_info")
    var manualMatchingInfo: ManualMatchingInfo? = null,
    @SerializedName("account_owner")
    var accountOwner: PaymentConst.BankAccountOwner? = PaymentConst.BankAccountOwner.SELF
) : Parcelable, Serializable {

    val bankLogoIfAvailable: String?
        get() {
            // A null bank code is replaced with an empty string so the probe Bank can still be
            // built for the membership check below.
            val currentBank = Bank(bankCode = bankCode ?: "", bankName = "")
            return when {
                bankCode == "SALDO" -> "https://bw-assets.s3-ap-southeast-1.amazonaws.com/payments/bank-logos/saldo.png"
                // Membership depends on how Bank compares instances. The logo comes from the first
                // entry whose code matches, and null is returned when there is no match.
                Bank.BANKS.contains(currentBank) -> {
                    Bank.BANKS.first { it.bankCode == currentBank.bankCode }.logo
                }
                else -> null
            }
        }

    /**
     * This is false whenever manualMatchingInfo is null, because the null-safe chain yields null
     * rather than UNVERIFIED.
     */
    val isManualMatchingInProgress: Boolean
        get() = manualMatchingInfo?.manualMatchingStatus == ManualMatchingStatus.UNVERIFIED

    val isManualMatchingRejected: Boolean
        get() = (manualMatchingInfo?.manualMatchingStatus) == ManualMatchingStatus.REJECTED

    /**
     * This is true only while auto matching FAILED and no manual record is attached yet. Once any
     * manual info is attached it returns false, whatever that info's status is.
     */
    fun isManualMatchingRequired() = autoMatchingInfo?.autoMatchingStatus == AutoMatchingStatus.FAILED && manualMatchingInfo == null

    fun isMatchingFailure(): Boolean {
        // The automatic result decides the outcome only when auto name matching is flagged. A null
        // or unflagged autoMatchingInfo falls through to the manual rule.
        return if (autoMatchingInfo?.isAutoNameMatching == true) {
            autoMatchingInfo?.autoMatchingStatus == AutoMatchingStatus.FAILED
        } else {
            // The manual path counts as a failure only if manual verification is flagged and its
            // status is REJECTED. If both infos are null, the result is false.
            manualMatchingInfo?.isManualVerification == true &&
                    manualMatchingInfo?.manualMatchingStatus == ManualMatchingStatus.REJECTED
        }
    }

}
