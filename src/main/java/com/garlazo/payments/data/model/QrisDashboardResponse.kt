/*
 * Dashboard payment totals: Gson maps the snake_case JSON keys to disbursed, to-be-disbursed and
 * incoming fields, and any key missing from the JSON leaves its field null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class QrisDashboardResponse (
    @SerializedName("disbursed_payments")
    val disbursedPayments: PaymentDetails?,
    @SerializedName("to_be_disbursed_payments")
    val toBeDisbursedPayments: PaymentDetails?,
    @SerializedName("total_incoming_payments")
    val totalIncomingPayments: TotalIncomingPayments?
)
