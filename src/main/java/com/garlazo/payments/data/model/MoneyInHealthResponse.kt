/*
 * Carries the Gson-parsed health status lists for incoming and outgoing payments; either list may
 * be null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class MoneyInHealthResponse(
    @SerializedName("payment_in") val paymentIn: List<HealthStatus>? = null,
    @SerializedName("payment_out") val paymentOut: List<HealthStatus>? = null
)
