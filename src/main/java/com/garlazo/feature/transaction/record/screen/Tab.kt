package com.garlazo.feature.transaction.record.screen

/**
 * The two pages of the transaction record screen, missing from the first commit. The order is the
 * pager's order: the activity selects by ordinal (0 Income, 1 Expense).
 */
enum class Tab {
    Income,
    Expense
}
