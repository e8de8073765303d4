/*
 * Holds spending limits that Gson reads from JSON, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key stays null rather than zero.
 */
data class PaymentTransactionLimits(
    @SerializedName("daily_transaction_limit")
    val dailyTrxLimit: Double? = null,

    @SerializedName("remaining_daily_transaction_limit")
    val remainingDailyTrxLimit: Double? = null,

    @SerializedName("transaction_limit")
    val perTrxLimit: Double? = null,

    @SerializedName("whitelist_limit")
    val whitelistLimits: WhitelistTransactionLimits? = null,
)
