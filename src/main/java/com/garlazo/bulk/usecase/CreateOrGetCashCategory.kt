/*
 * Looks up a cash category by the id that formatId derives from it, and only on a miss maps it to
 * an entity, saves it and reads it back.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.formatId
import com.garlazo.bulk.mapper.CashCategoryEntityMapper
import com.garlazo.bulk.model.CashCategory
import com.garlazo.bulk.repository.CashCategoryRepository
import com.garlazo.database.entity.CashCategoryEntity
import javax.inject.Inject

//Returns the cash category stored under the formatted id
//Creates if not exists
class CreateOrGetCashCategory @Inject constructor(
    private val repository: CashCategoryRepository,
    private val mapper: CashCategoryEntityMapper
) {

    suspend operator fun invoke(cashCategory: CashCategory): CashCategoryEntity? {
        val catId = cashCategory.formatId()
        return repository.getCashCategory(catId) ?: run {
            repository.saveCashCategory(mapper.map(cashCategory))
            // The stored row is read again after saving, so the result is still null if nothing
            // ends up under that id.
            repository.getCashCategory(catId)
        }
    }
}
