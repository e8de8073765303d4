/*
 * Implements CashCategoryStore by passing each call straight to the injected CashCategoryDao. It
 * adds no checks or mapping of its own.
 */
package com.garlazo.bulk.data.local

import com.garlazo.database.entity.CashCategoryEntity
import javax.inject.Inject

internal class CashCategoryDataStore @Inject constructor(
    private val cashCategoryDao: CashCategoryDao
) : CashCategoryStore {

    override suspend fun saveCashCategory(cashCategoryEntity: CashCategoryEntity) : Long? {
        return cashCategoryDao.saveCategory(cashCategoryEntity)
    }

    /**
     * The non-null categoryId is passed to a DAO parameter that also accepts null.
     */
    override suspend fun getCashCategory(categoryId: String) : CashCategoryEntity? {
        return cashCategoryDao.getCashCategoryById(categoryId)
    }

    /**
     * The DAO's Int is returned as an Int?, so this path never yields null.
     */
    override suspend fun refreshBalance(categoryId: String, balance: Double) : Int? {
        return cashCategoryDao.refreshCategoryBalance(categoryId, balance)
    }
}
