/*
 * Holds a payment order as parsed by Gson from snake_case JSON keys, so any key the server omits
 * stays null through the constructor defaults. It is Parcelable, so a whole order can be put in an
 * Intent or Bundle and passed between Android components. The status checks and isPpob classify
 * the order from its status string and its first item's sku.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.database.entity.RefundBankAccount
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties only, so any new
 * field must be declared there and have a parcelable type to survive being parceled.
 */
@Parcelize
data class FinproOrderResponse(
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("fee")
    val fee: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("metadata")
    val metadata: PpobMetaData? = null,
    @SerializedName("items")
    val items: List<PpobProductDetail>? = null,
    @SerializedName("payments")
    val payments: List<FinproPayments?>? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("progress")
    val progress: List<PaymentProgress>? = null,
    @SerializedName("customer")
    val customer: PaymentCustomer? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("payment_category")
    var paymentCategory: PaymentCategoryItem? = null,
    @SerializedName("agent_fee")
    var agentFeeInfo: AgentFeeInfo? = null,
    @SerializedName("available_refund_methods")
    val refunds: List<FinproRefunds?>? = null,
    @SerializedName("payment_collection")
    val paymentCollectionInfo: PaymentCollectionInfo? = null,
    @SerializedName("purchase_type")
    val purchaseType: String? = null,
    @SerializedName("channel_pending_eta")
    val channelPendingEta: String? = null,
    @SerializedName("share_url_template")
    val shareUrlTemplate: String? = null,
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("customer_profile")
    val customerProfile: CustomerProfile? = null,
    @SerializedName("invalid_disbursable_accounts")
    val invalidDisburableAccounts: List<String>? = null,
    @SerializedName("campaigns")
    val campaigns: List<Campaign>? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("total_discount")
    val totalDiscount: Double? = null,
    @SerializedName("total_bonus")
    val totalBonus: Double? = null,
    @SerializedName("flags")
    var flags: Map<String, Boolean>? = null,
    @SerializedName("error")
    var finproError: FinproError? = null,
    @SerializedName("kyb_status")
    var kybStatus: String? = null,
    @SerializedName("used_refund_bank")
    var usedRefundBank: RefundBankAccount? = null,
    @SerializedName("loyalty")
    val loyalty: LoyaltyDiscount? = null,
    @SerializedName("remaining_time")
    val remainingTime: Long? = null
) : Parcelable {
    // Kotlin's nullable equals ignores case and returns false when status is null, so "completed"
    // and "Completed" both match, while an order with no status is neither completed, failed nor
    // paid.
    fun isCompleted() = status.equals("COMPLETED", true)
    fun isFailed() = status.equals("FAILED", true)
    fun isPaid() = status.equals("PAID", true)
    // Only the first item decides the result, and the sku check is case-sensitive, unlike the
    // status checks.
    fun isPpob(): Boolean {
        // A first sku of "IN" or "OUT" gives false and any other value gives true, for example
        // "PULSA10". If items is null or empty, both sides compare null, so the result is true.
        return items?.firstOrNull()?.sku != "IN" && items?.firstOrNull()?.sku != "OUT"
    }
}
