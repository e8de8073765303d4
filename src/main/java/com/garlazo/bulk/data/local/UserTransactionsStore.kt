/*
 * Local storage contract for cash transactions that covers insertion, lookup by ID and a
 * category's balance total.
 */
package com.garlazo.bulk.data.local

import com.garlazo.database.entity.CashTransactionEntity

interface UserTransactionsStore {
    suspend fun saveCashTransaction(cashTransactionEntity: CashTransactionEntity) : Long?
    suspend fun getCashTransaction(transactionId: String) : CashTransactionEntity?
    suspend fun calculateCategoryBalance(categoryId: String) : Double?
}
