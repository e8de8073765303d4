/*
 * Three kinds of cash transaction: credit, debit or plain cash.
 */
package com.garlazo.bulk

enum class CashTransactionType{
    CREDIT,DEBIT,CASH
}
