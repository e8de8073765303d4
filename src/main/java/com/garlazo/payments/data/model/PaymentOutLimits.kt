/*
 * Gson-mapped limits on outgoing payments, giving remaining and maximum transaction counts and
 * amounts.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any limit may be absent; counts are Int and amounts are Double.
 */
data class PaymentOutLimits(
    @SerializedName("remaining_trx_count_limit") val remainingTrxCountLimit: Int? = null,
    @SerializedName("max_trx_count_limit") val maxTrxCountLimit: Int? = null,
    @SerializedName("remaining_trx_amount_limit") val remainingTrxAmountLimit: Double? = null,
    @SerializedName("max_trx_amount_limit") val maxTrxAmountLimit: Double? = null
)
