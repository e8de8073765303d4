/*
 * Remaining and maximum limits on incoming transaction count (Int) and amount (Double); every
 * field is nullable, so a missing key yields null rather than zero.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentInLimits(
    @SerializedName("remaining_trx_count_limit")
    val remainingTrxCountLimit: Int? = null,
    @SerializedName("max_trx_count_limit")
    val maxTrxCountLimit: Int? = null,
    @SerializedName("remaining_trx_amount_limit")
    val remainingTrxAmountLimit: Double? = null,
    @SerializedName("max_trx_amount_limit")
    val maxTrxAmountLimit: Double? = null
)
