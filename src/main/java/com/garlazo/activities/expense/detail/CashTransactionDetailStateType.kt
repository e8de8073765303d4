/*
 * The three phases of a transaction detail: loading, found, or absent.
 */
package com.garlazo.activities.expense.detail

enum class CashTransactionDetailStateType {
    Loading,
    Loaded,
    NotFound
}
