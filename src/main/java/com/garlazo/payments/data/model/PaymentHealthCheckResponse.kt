/*
 * Health-check result: money-in is a nested object, money-out and providers are lists, and any may
 * be null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentHealthCheckResponse(
    @SerializedName("money_in")
    val moneyIn: MoneyInHealthResponse? = null,
    @SerializedName("money_out")
    val moneyOut: List<HealthStatus>? = null,
    @SerializedName("providers")
    val providers: List<HealthStatus>? = null
)
