/*
 * Holds one payment read from JSON by Gson, with each property bound to a snake_case key through
 * SerializedName, and can be passed between Android components as either a Parcelable or a
 * Serializable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Only paymentId, amount and paymentMethod have no default, so Kotlin callers must pass them,
 * though paymentMethod may still be null.
 */
@Parcelize
data class FinproPayments(
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("payment_url")
    val paymentUrl: String? = null,
    @SerializedName("checkout_url")
    val checkoutUrl: String? = null,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("expired_at")
    val expiredAt: String? = null,
    @SerializedName("invoice_payment")
    val invoicePayment: Boolean? = null,
    @SerializedName("payment_method")
    val paymentMethod: FinproPaymentMethod?,
    @SerializedName("destination_bank_information")
    val destinationBankInformation: DestinationBankInformation? = null
) : Parcelable, Serializable
