/*
 * Declares the suspend operations for cash transactions: loading one by id with its category and
 * products, posting one, fetching the expense and income category lists, reading settings flags,
 * and saving and reading the last transaction type. Implementations must be called from a
 * coroutine.
 */
package com.garlazo.data.transaction.api

import com.garlazo.base.data.api.Response
import com.garlazo.data.transaction.api.model.CashCategory
import com.garlazo.data.transaction.api.model.CashTransaction
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct

interface TransactionRepository {
    suspend fun retrieveCashTransactionById(id: String): CashTransaction?
    suspend fun postCashTransaction(cashTransaction: CashTransaction): Response<Unit?>
    /**
     * Unlike the retrieve calls, which return plain nullable values, these category lists come
     * wrapped in Response.
     */
    suspend fun fetchExpenseCategories(): Response<List<TransactionCategory>?>
    suspend fun fetchIncomeCategories(): Response<List<TransactionCategory>?>
    suspend fun retrieveCashCategory(cashCategoryId: String): CashCategory?
    suspend fun retrieveTransactionProducts(cashTransactionId: String): List<TransactionProduct>
    suspend fun fetchIsCategoryMandatory() : Boolean
    suspend fun fetchIsDefaultExpenseCategory() : Boolean
    suspend fun fetchShowImageTransaction(): Boolean
    suspend fun fetchShowNewCategory(): Int
    /**
     * Paired with readLastTransactionType, which returns the same Int type.
     */
    suspend fun saveLastTransactionType(type: Int): Boolean
    suspend fun readLastTransactionType(): Int
}
