package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * A generic data class to hold the parsed summary for different payment types
 * like 'in', 'out', and 'ppob'.
 */
data class PaymentSummary(
    @SerializedName(value = "in") val paymentIn: Double?,
    @SerializedName("out") val paymentOut: Double?,
    @SerializedName("ppob") val ppob: Double?
)
