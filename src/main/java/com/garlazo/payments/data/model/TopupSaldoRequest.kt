/*
 * Gson-mapped request body for a balance top-up: the amount, an account id, an unpaid top-up id to
 * cancel, and the payment methods.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class TopupSaldoRequest(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("cancel_unpaid_topup_id") val cancelUnpaidTopupId: String? = null,
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("payment_methods") val paymentMethods: List<FinproCheckoutPayment>? = null
)
