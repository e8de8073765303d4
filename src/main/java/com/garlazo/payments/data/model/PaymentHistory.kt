/*
 * Models one payment history entry that Gson reads from JSON through the serialized names, that is
 * passed between Android components as a Parcelable, and that is classified by comparing its type
 * and status strings. The type checks depend on each other: the PPOB check is the negation of the
 * in, out and saldo-in checks, so adding a new type changes what counts as PPOB. The companion
 * holds the raw type and status strings these checks compare against, plus a lowercase list of red
 * statuses.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor property has a default, so a missing JSON key leaves that default in place.
 * viewType and isLinkedOrder carry no SerializedName, so Gson maps them by their field names.
 * linkedOrderCount and isLinkedOrder are var, yet they still take part in the generated equals,
 * hashCode and parcel contents.
 */
@Parcelize
data class PaymentHistory(
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("customer_id")
        val customerId: String? = null,
        @SerializedName("display_name")
        val displayName: String? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("timestamp")
        val timestamp: String? = null,
        @SerializedName("status")
        val status: String? = "",
        @SerializedName("type")
        val type: String? = "",
        val viewType: Int = 0,
        @SerializedName("customer_profile")
        val customerProfile: CustomerProfile? = null,
        @SerializedName("tags")
        val tags: Map<String, Tag>? = null,
        @SerializedName("ledger_account_id")
        val ledgerAccountId: String? = null,
        @SerializedName("linked_order_count")
        var linkedOrderCount: Int? = null,
        @SerializedName("linked_order_id")
        val linkedOrderId: String? = null,
        @SerializedName("serial_number")
        val serialNumber: String? = null,
        @SerializedName("detail_service")
        val detailService: String? = null,
        @SerializedName("original_transaction_type")
        val originalTransactionType: String? = null,
        var isLinkedOrder: Boolean = false
) : Parcelable {
    /**
     * Converts the UTC timestamp to local time as day, three-letter month, year and 24-hour time;
     * a null timestamp is handled by DateTimeUtils.
     */
    fun formattedDate(): String? {
        return DateTimeUtils.formatUtcToLocal(timestamp, "dd MMM yyyy, HH:mm")
    }

    /**
     * Case-sensitive: a type of "in" or a null type gives false here, and the same holds for the
     * OUT check below.
     */
    fun isPaymentIn() = type == TYPE_PAYMENT_IN

    fun isPaymentOut() = type == TYPE_PAYMENT_OUT

    /**
     * Case-insensitive and null-tolerant: matches "SALDO" or "SALDO_IN" in any letter case, and a
     * null type gives false.
     */
    fun isPaymentSaldoIn() = type.equals(TYPE_SALDO_IN, true) || type.equals(TYPE_SALDO_REFUND, true)

    fun isPaymentSaldoOut() = type.equals(TYPE_SALDO_OUT, true)

    fun isPaymentSaldoRedemption() = type.equals(TYPE_SALDO_REDEMPTION, true)

    fun isPaymentSaldoCashback() = type.equals(TYPE_SALDO_CASHBACK, true)

    /**
     * Anything not matched by the three checks counts as PPOB, including SALDO_OUT, redemption,
     * cashback, a null type and a lowercase "in" or "out".
     */
    fun isPaymentPpob() = !isPaymentIn() && !isPaymentOut() && !isPaymentSaldoIn()

    /**
     * Exact match only: "failed" or any FAILED_RETRY-n value gives false.
     */
    fun isPpobFail() = status == STATUS_FAILED

    companion object {
        const val TYPE_PAYMENT_IN = "IN"
        const val TYPE_PAYMENT_OUT = "OUT"
        const val TYPE_SALDO_REFUND = "SALDO_IN"
        const val TYPE_SALDO_IN = "SALDO"
        /**
         * Same value as TYPE_SALDO_IN, so either name matches the same type string.
         */
        const val SALDO = "SALDO"
        const val TYPE_SALDO_OUT = "SALDO_OUT"
        const val TYPE_SALDO_REDEMPTION = "SALDO_REDEMPTION"
        const val TYPE_SALDO_CASHBACK = "SALDO_CASHBACK"
        const val TYPE_CASHBACK_SETTLEMENT = "CASHBACK_SETTLEMENT"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_REJECTED = "REJECTED"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_FAILED = "FAILED"
        const val STATUS_REFUNDED = "REFUNDED"
        const val STATUS_CREATED = "CREATED"
        const val STATUS_HOLD = "HOLD"
        const val STATUS_UNHOLD = "UNHOLD"
        const val STATUS_PAID = "PAID"
        const val STATUS_EXPIRED = "EXPIRED"
        const val STATUS_REFUNDING_FAILED = "REFUNDING_FAILED"
        const val STATUS_REFUNDING = "REFUNDING"
        const val STATUS_CANCELLED = "CANCELLED"
        const val STATUS_RETRY = "RETRY"
        const val STATUS_RETRY_1 = "RETRY-1"
        const val STATUS_RETRY_2 = "RETRY-2"
        const val STATUS_RETRY_3 = "RETRY-3"
        const val STATUS_RETRY_4 = "RETRY-4"
        const val STATUS_RETRY_5 = "RETRY-5"
        const val STATUS_FAILED_RETRY_1 = "FAILED_RETRY-1"
        const val STATUS_FAILED_RETRY_2 = "FAILED_RETRY-2"
        const val STATUS_FAILED_RETRY_3 = "FAILED_RETRY-3"
        const val STATUS_FAILED_RETRY_4 = "FAILED_RETRY-4"
        const val STATUS_FAILED_RETRY_5 = "FAILED_RETRY-5"
        const val STATUS_MAXIMUM_FAILED_RETRY = "MAXIMUM_FAILED_RETRY"

        // BNPL transaction type
        const val TYPE_SALDO_BNPL = "SALDO_BNPL"
        const val SALDO_BNPL = "BNPL"

        const val TAG_PRICE_LABEL = "TAG_PRICE_LABEL"

        /**
         * Entries are lowercased, so a status must be lowercased before a contains check. Plain
         * RETRY is absent, while RETRY-1 to RETRY-5 are present. The list is a mutable ArrayList
         * shared by every caller.
         */
        val STATUS_RED_LIST = arrayListOf(
                STATUS_FAILED.lowercase(),
                STATUS_REFUNDING_FAILED.lowercase(),
                STATUS_EXPIRED.lowercase(),
                STATUS_REJECTED.lowercase(),
                STATUS_RETRY_1.lowercase(),
                STATUS_RETRY_2.lowercase(),
                STATUS_RETRY_3.lowercase(),
                STATUS_RETRY_4.lowercase(),
                STATUS_RETRY_5.lowercase(),
                STATUS_FAILED_RETRY_1.lowercase(),
                STATUS_FAILED_RETRY_2.lowercase(),
                STATUS_FAILED_RETRY_3.lowercase(),
                STATUS_FAILED_RETRY_4.lowercase(),
                STATUS_FAILED_RETRY_5.lowercase(),
                STATUS_MAXIMUM_FAILED_RETRY.lowercase(),
                STATUS_CANCELLED.lowercase()
        )
    }
}
