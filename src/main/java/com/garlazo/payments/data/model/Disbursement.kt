/*
 * Holds one disbursement record that Gson maps from JSON keys named in each SerializedName, and
 * that Parcelize makes passable as a Parcelable. Besides the raw fields, it derives a display
 * total from amount and offers two case-insensitive status checks.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.Utility
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class Disbursement(
    @SerializedName("disbursement_id")
    val disbursementId: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("fee")
    val fee: Float = 0F,
    @SerializedName("discount")
    val discount: Float = 0F,
    @SerializedName("virtual_account")
    val virtualAccount: VirtualAccount,
    @SerializedName("invoice_url")
    val invoiceUrl: String?,
    @SerializedName("share_url_template")
    val shareUrlTemplate: String? = null,
    @SerializedName("payment_instruction_url")
    val paymentInstructionsUrl: String?,
    @SerializedName("checkout_url")
    val checkoutUrl: String?,
    @SerializedName("receiver_bank")
    val receiverBank: ReceiverBank? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("payment_channel")
    val paymentChannel: String? = null,
    @SerializedName("agent_fee")
    val agentFeeInfo: AgentFeeInfo? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null,
    @SerializedName("payment_category")
    val paymentCategory: PaymentCategoryItem? = null,
    @SerializedName("progress")
    val progress: List<PaymentProgress>,
    @SerializedName ("bankAccount")
    val refundBankAccount: DisbursementRefundAccount?
) : Parcelable {
    // Has no backing field, so Parcelize does not write it to the parcel. It is recomputed on each
    // read from amount alone, leaving out fee and discount. Converting the BigDecimal to Double
    // can drop precision beyond what a double holds.
    val formattedTotal: String?
        get() = Utility.formatCurrencyOrZero(amount.toDouble())

    fun isCompleted(): Boolean {
        // Matches "COMPLETED", "completed" or "Completed"; any other status, including "PAID",
        // gives false.
        return status.equals("COMPLETED", ignoreCase = true)
    }

    fun isPaid(): Boolean {
        // Kept apart from isCompleted, so a "COMPLETED" status returns false here.
        return status.equals("PAID", ignoreCase = true)
    }
}
