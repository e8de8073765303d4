/*
 * Holds one user's limits, id and whitelist flag, with no Gson name annotations.
 */
package com.garlazo.payments.data.model

data class BnplUserData(
    val availableLimit: Int,
    val maxLoanLimit: Int,
    val maxTransactionLimit: Int,
    val minTransactionLimit: Int,
    val userId: String,
    val whitelisted: Boolean
)
