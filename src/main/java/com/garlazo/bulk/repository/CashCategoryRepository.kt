/*
 * Declares cash category operations: a nullable lookup by id, a balance refresh that may throw,
 * and a save, with both writes returning a Response.
 */
package com.garlazo.bulk.repository

import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashCategoryEntity

interface CashCategoryRepository {
    suspend fun getCashCategory(categoryId: String): CashCategoryEntity?
    @Throws(Exception::class)
    suspend fun refreshCashCategoryBalance(categoryId: String, balance: Double): Response<String>
    suspend fun saveCashCategory(cashCategoryEntity: CashCategoryEntity): Response<String>
}
