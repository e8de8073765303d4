/*
 * Contract for writing cash categories to remote storage, with each write's outcome reported as a
 * Response.
 */
package com.garlazo.bulk.data.remote

import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashCategoryEntity

interface CashCategoryRemoteStore {
    suspend fun saveCashCategory(categoryEntity: CashCategoryEntity) : Response<String>
    suspend fun updateCashCategory(categoryEntity: CashCategoryEntity): Response<String>
}
