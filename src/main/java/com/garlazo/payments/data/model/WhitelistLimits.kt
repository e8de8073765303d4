/*
 * Gson maps this whitelist limit data from JSON. Each field stays null when its key is missing, so
 * callers must null-check before use.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class WhitelistLimits(
    @SerializedName("payment_in_limit")
    val paymentInLimits: PaymentInLimits? = null,
    @SerializedName("payment_out_limit")
    val paymentOutLimits: PaymentOutLimits? = null,
    @SerializedName("total_trx_count_limit")
    val totalTrxCountLimit: Int? = null,
)
