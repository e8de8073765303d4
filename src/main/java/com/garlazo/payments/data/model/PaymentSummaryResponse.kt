/*
 * Gson-mapped payment summary: a total count_all, plus count and amount each split by
 * PaymentSummary.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentSummaryResponse(
    @SerializedName("count_all") val countAll: Int? = 0,
    @SerializedName("count") val count: PaymentSummary?,
    @SerializedName("amount") val amount: PaymentSummary?,
)
