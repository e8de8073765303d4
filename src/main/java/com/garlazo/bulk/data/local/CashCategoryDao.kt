/*
 * Room DAO for cash category rows: it inserts a category, looks one up by ID and writes a new
 * balance for it.
 */
package com.garlazo.bulk.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garlazo.database.entity.CashCategoryEntity

@Dao
interface CashCategoryDao {

    /**
     * Room returns the row ID of the inserted row.
     */
    @Insert
    suspend fun saveCategory(cashCategoryEntity: CashCategoryEntity) : Long?

    @Query("")
    suspend fun getCashCategoryById(categoryId: String?) : CashCategoryEntity?

    @Query("")
    fun refreshCategoryBalance(categoryId: String?, balance: Double) : Int
}
