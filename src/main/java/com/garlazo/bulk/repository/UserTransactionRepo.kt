/*
 * Reads cash transactions from a local store and saves them both locally and remotely, returning
 * the remote Response. Category balances come from the local store. Updates reuse the save path
 * unchanged, so update and save behave identically.
 */
package com.garlazo.bulk.repository

import com.garlazo.bulk.data.local.UserTransactionsStore
import com.garlazo.bulk.data.remote.UserTransactionRemoteStore
import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashTransactionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserTransactionRepo @Inject constructor(
    private val userTransactionsStore: UserTransactionsStore,
    private val userTransactionRemoteStore: UserTransactionRemoteStore
) : UserTransactionRepository {

    override suspend fun getAllTransaction(bookId: String): Flow<List<CashTransactionEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun getTransaction(transactionId: String): CashTransactionEntity? {
        return userTransactionsStore.getCashTransaction(transactionId)
    }

    override suspend fun calculateCategoryBalance(categoryId: String): Double {
        // A null result from the store becomes 0.0, so callers always get a number.
        return userTransactionsStore.calculateCategoryBalance(categoryId) ?: 0.0
    }

    override suspend fun saveCashTransaction(transactionEntity: CashTransactionEntity): Response<String> {
        userTransactionsStore.saveCashTransaction(transactionEntity)
        val response = userTransactionRemoteStore.saveCashTransaction(transactionEntity)
        // Overwrites extras on the remote response with the transaction's own id, whatever the
        // remote store put there.
        response.extras = transactionEntity.cashTransactionId

        return response
    }

    override suspend fun updateCashTransaction(transactionEntity: CashTransactionEntity): Response<String> {
        return saveCashTransaction(transactionEntity)
    }
}
