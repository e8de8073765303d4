/*
 * Holds a transaction count, amount and percentage that Gson reads from JSON; every field is
 * nullable, so a missing key gives null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(

        @SerializedName("transaction_count")
        val transactionCount: Int?,

        @SerializedName("transaction_amount")
        val transactionAmount: Double?,

        @SerializedName("percentage")
        val percentage: Double?
) {
    /**
     * Lists all three fields.
     */
    override fun toString(): String {
        return "PaymentDetails(transactionCount=$transactionCount, transactionAmount=$transactionAmount, percentage=$percentage)"
    }
}
