/*
 * Implements UserTransactionsStore by forwarding each call to the injected UserTransactionsDao
 * without changing it.
 */
package com.garlazo.bulk.data.local

import com.garlazo.database.entity.CashTransactionEntity
import javax.inject.Inject

internal class UserTransactionDataStore @Inject constructor(
    private val userTransactionsDao: UserTransactionsDao
) : UserTransactionsStore {

    /**
     * Uses the DAO's single-entity insert overload, so one transaction goes in per call and its
     * row ID comes back.
     */
    override suspend fun saveCashTransaction(cashTransactionEntity: CashTransactionEntity) : Long? {
        return userTransactionsDao.saveCashTransaction(cashTransactionEntity)
    }

    override suspend fun getCashTransaction(transactionId: String) : CashTransactionEntity? {
        return userTransactionsDao.getCashTransaction(transactionId)
    }

    /**
     * The DAO's total for the category comes back unchanged, and a null result is passed through
     * as is.
     */
    override suspend fun calculateCategoryBalance(categoryId: String) : Double? {
        return userTransactionsDao.calculateTotalAmountForCategory(categoryId)
    }
}
