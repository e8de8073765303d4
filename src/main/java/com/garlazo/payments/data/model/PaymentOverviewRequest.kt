/*
 * Parcelable request carrying the amount, description, bank account and customer details for a
 * payment overview.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Parcelize
data class PaymentOverviewRequest(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("description")
    val description: String,
    @SerializedName("bank_account_id")
    val bankAccountId: String?,
    @SerializedName("customer_name")
    val customerName: String,
    val accountId: String,
    val customerId: String,
    val note: String,
    val bankCode: String?
) : Parcelable
