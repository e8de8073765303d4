/*
 * Declares the contract for turning a CashCategory into a CashCategoryEntity.
 */
package com.garlazo.bulk.mapper

import com.garlazo.bulk.model.CashCategory
import com.garlazo.database.entity.CashCategoryEntity

interface CashCategoryEntityMapper {
    fun map(cashCategory: CashCategory): CashCategoryEntity
}
