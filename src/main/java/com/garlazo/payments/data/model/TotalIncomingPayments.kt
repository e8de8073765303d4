/*
 * Gson-mapped count and total amount of incoming transactions; either field is null when absent.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class TotalIncomingPayments (
    @SerializedName("transaction_count")
    val transactionCount : Int?,

    @SerializedName("transaction_amount")
    val transactionAmount : Double?

)
