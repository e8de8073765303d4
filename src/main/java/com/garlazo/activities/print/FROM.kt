/*
 * Declares three fixed constants, whose ordinals 0 to 2 follow declaration order.
 */
package com.garlazo.activities.print

enum class FROM {
    INVOICE_SETTING,
    CASH_TRANSACTION_RECEIPT,
    LAINNYA_BANNER
}
