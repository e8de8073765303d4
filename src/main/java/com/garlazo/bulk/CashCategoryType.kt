/*
 * Marks a cash category as money coming in or going out.
 */
package com.garlazo.bulk

enum class CashCategoryType {
    CASH_IN,
    CASH_OUT
}
