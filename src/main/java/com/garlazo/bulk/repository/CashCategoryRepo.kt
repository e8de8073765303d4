/*
 * Keeps cash categories in a local store and mirrors writes to a remote store. Each write hits the
 * local store first, then returns the remote Response; reads are local only.
 */
package com.garlazo.bulk.repository

import com.garlazo.bulk.data.local.CashCategoryStore
import com.garlazo.bulk.data.remote.CashCategoryRemoteStore
import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashCategoryEntity
import javax.inject.Inject

class CashCategoryRepo @Inject constructor(
    private val cashCategoryStore: CashCategoryStore,
    private val cashCategoryRemoteStore: CashCategoryRemoteStore
) : CashCategoryRepository {
    override suspend fun getCashCategory(categoryId: String): CashCategoryEntity? {
        return cashCategoryStore.getCashCategory(categoryId)
    }

    @Throws(Exception::class)
    override suspend fun refreshCashCategoryBalance(
        categoryId: String,
        balance: Double
    ): Response<String> {
        cashCategoryStore.refreshBalance(categoryId, balance)
        // Re-reads after the local balance write so the remote update carries the new balance; an
        // unknown id throws, but only after refreshBalance has already run.
        val categoryEntity = getCashCategory(categoryId) ?: throw Exception("Invalid category id")
        return cashCategoryRemoteStore.updateCashCategory(categoryEntity)
    }

    override suspend fun saveCashCategory(cashCategoryEntity: CashCategoryEntity): Response<String> {
        cashCategoryStore.saveCashCategory(cashCategoryEntity)
        return cashCategoryRemoteStore.saveCashCategory(cashCategoryEntity)
    }
}
