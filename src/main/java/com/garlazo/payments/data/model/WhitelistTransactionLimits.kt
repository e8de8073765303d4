/*
 * Gson reads the remaining and maximum transaction amounts. Either one is null when the response
 * leaves out its key.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class WhitelistTransactionLimits(
    @SerializedName("remaining_trx_amount_limit")
    val remainingTrxAmountLimit: Double? = null,
    @SerializedName("max_trx_amount_limit")
    val maxTrxAmountLimit: Double? = null
)
