/*
 * Formats a cash transaction as the currency symbol followed by its formatted amount.
 */
package com.garlazo.utils.extensions

import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.utils.Utility

fun CashTransactionEntity.toCurrencyString(): String {
    // A zero amount falls back to buyingPrice, so amount 0.0 with buyingPrice 250.0 formats 250.0.
    val amount = if (this.amount == 0.0) {
        this.buyingPrice
    } else {
        this.amount
    }

    return String.format(
        "%s%s",
        Utility.getCurrencySymbol(),
        Utility.formatAmount(amount)
    )
}
