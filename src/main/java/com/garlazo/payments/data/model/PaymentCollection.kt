/*
 * Describes a payment collection as exchanged in JSON through Gson, where each SerializedName maps
 * a snake_case key onto a property. It is Parcelable so the whole object, nested types included,
 * can be passed between Android components. The status helpers read the raw status string, and the
 * companion factory builds the smaller object that a new request needs.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the Parcelable code from the constructor properties. receivedAmount is the
 * only one without a default, so Kotlin callers must pass it, even as null.
 */
@Parcelize
data class PaymentCollection(
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("receiver_bank") val receiverBank: ReceiverBank? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("payment_request_id") val paymentRequestId: String? = null,
    @SerializedName("amount") val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("fee") val fee: Float = 0f,
    @SerializedName("discount") val discount: Float = 0f,
    @SerializedName("invoice_url") val invoiceUrl: String? = null,
    @SerializedName("share_url_template") val shareUrlTemplate: String? = null,
    @SerializedName("expired_at") val expiredAt: String? = null,
    @SerializedName("template") val template: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("bank_account_id") val bankAccountId: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("payment_channel") val paymentChannel: String? = null,
    @SerializedName("progress")
    val progress: List<PaymentProgress> = listOf(),
    @SerializedName("agent_fee") val agentFeeInfo: AgentFeeInfo? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("payment_category") val paymentCategory: PaymentCategoryItem? = null,
    @SerializedName("payment_category_id") val paymentCategoryId: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    @SerializedName("received_amount") val receivedAmount: BigDecimal?,
    @SerializedName("extras") val extras: PaymentExtras? = null,
) : Parcelable {

    // The comparison ignores case, so "completed" and "Completed" both count. A null status gives
    // false, not an exception.
    fun isCompleted(): Boolean = "COMPLETED".equals(status, true)

    // Works like isCompleted but matches "PAID". Both can be false at once, for example while
    // status is null.
    fun isPaid(): Boolean = "PAID".equals(status, true)

    companion object {
        // Sets only the fields a new request needs. Every other field keeps its default, such as
        // null ids, zero fee and discount, and an empty progress list.
        fun newCollectionRequest(
            amount: Long,
            description: String,
            bankAccountId: String?,
            customerName: String?,
            extras: PaymentExtras? = null,
            paymentCategoryId: String? = null,
            referenceId: String? = null,
            receivedAmount: BigDecimal? = null,
        ): PaymentCollection {
            // BigDecimal(Long) is exact with scale 0, so an amount of 15000 becomes 15000 with no
            // fraction.
            return PaymentCollection(
                amount = BigDecimal(amount),
                description = description,
                bankAccountId = bankAccountId,
                customerName = customerName,
                extras = extras,
                paymentCategoryId = paymentCategoryId,
                referenceId = referenceId,
                receivedAmount = receivedAmount
            )
        }
    }
}
