/*
 * Local storage contract for cash categories, so that callers can read, insert and rebalance them
 * without using Room directly.
 */
package com.garlazo.bulk.data.local

import com.garlazo.database.entity.CashCategoryEntity

interface CashCategoryStore {
    suspend fun getCashCategory(categoryId: String) : CashCategoryEntity?
    suspend fun saveCashCategory(cashCategoryEntity: CashCategoryEntity) : Long?
    suspend fun refreshBalance(categoryId: String, balance: Double) : Int?
}
