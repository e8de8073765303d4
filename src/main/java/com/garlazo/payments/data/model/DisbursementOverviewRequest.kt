/*
 * Holds the body of a disbursement overview request, which Gson writes to JSON under the
 * snake_case key named in each @SerializedName annotation.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * accountId and customerId have no annotation, so Gson uses their Kotlin property names as JSON
 * keys. The trailing optional fields default to null, so callers can leave them out.
 */
data class DisbursementOverviewRequest(
    @SerializedName(value = "amount")
    val amount: BigDecimal,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "va_bank_code")
    val vaBankCode: String?,
    @SerializedName(value = "customer_bank_account_id")
    val customerBankAccountId: String?,
    @SerializedName(value = "customer_name")
    val customerName: String,
    val accountId: String,
    val customerId: String,
    @SerializedName(value = "extras")
    val extras: PaymentExtras? = null,
    @SerializedName(value = "payment_category_id")
    val paymentCategoryId: String? = null,
    @SerializedName(value = "total_transfer")
    val totalTransfer: BigDecimal? = null,
    @SerializedName(value = "game_name")
    val gameName: String? = null
)
