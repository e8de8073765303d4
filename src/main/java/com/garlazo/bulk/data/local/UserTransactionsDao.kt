/*
 * Room DAO for cash transaction rows: it inserts one transaction or a batch, fetches one by ID and
 * totals the amounts for a category.
 */
package com.garlazo.bulk.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garlazo.database.entity.CashTransactionEntity

@Dao
interface UserTransactionsDao {

    @Insert
    suspend fun saveCashTransaction(cashTransactionEntity: CashTransactionEntity) : Long?

    @Insert
    suspend fun saveCashTransaction(cashTransactionEntity: List<CashTransactionEntity>) : List<Long>?

    @Query("")
    suspend fun getCashTransaction(transactionId: String?) : CashTransactionEntity?

    @Query("")
    suspend fun calculateTotalAmountForCategory(categoryId: String) : Double?
}
