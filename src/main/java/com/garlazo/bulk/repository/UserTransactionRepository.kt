/*
 * Declares cash transaction operations: a flow of a book's transactions, lookup by id, a non-null
 * category balance, and save and update, each write returning a Response.
 */
package com.garlazo.bulk.repository

import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashTransactionEntity
import kotlinx.coroutines.flow.Flow

interface UserTransactionRepository {
    suspend fun getAllTransaction(bookId: String): Flow<List<CashTransactionEntity>>
    suspend fun getTransaction(transactionId: String): CashTransactionEntity?
    suspend fun calculateCategoryBalance(categoryId: String): Double
    suspend fun saveCashTransaction(transactionEntity: CashTransactionEntity): Response<String>
    suspend fun updateCashTransaction(transactionEntity: CashTransactionEntity): Response<String>
}
