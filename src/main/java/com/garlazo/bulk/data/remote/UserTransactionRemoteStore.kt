/*
 * Contract for pushing cash transactions to remote storage, with each call reporting success or
 * failure through a Response of String.
 */
package com.garlazo.bulk.data.remote

import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashTransactionEntity

interface UserTransactionRemoteStore {
    suspend fun saveCashTransaction(cashTransactionEntity: CashTransactionEntity):Response<String>
    suspend fun updateExpenseTransaction(transactionEntity: CashTransactionEntity):Response<String>
}
