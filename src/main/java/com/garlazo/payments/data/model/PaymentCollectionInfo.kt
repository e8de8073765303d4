package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * What an order knows of the payment collection it belongs to: the collection itself, who sent
 * the money, and the cash transaction the collection was recorded against.
 */
@Parcelize
data class PaymentCollectionInfo(
    @SerializedName("payment_collection")
    val paymentCollection: PaymentCollection? = null,
    @SerializedName("sender_name")
    val senderName: String? = null,
    @SerializedName("cash_transaction_info")
    val paymentCollectionCashTransactionInfo: PaymentCollectionCashTransactionInfo? = null,
) : Parcelable

/** The cash transaction behind a payment collection: its id, amount and status. */
@Parcelize
data class PaymentCollectionCashTransactionInfo(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable
