/*
 * Builds a new CashCategoryEntity from a CashCategory. It copies the name, the formatted id and
 * the amount, converts the type to a sign, and then fills the audit fields through the inherited
 * populateAppEntity.
 */
package com.garlazo.bulk.mapper

import com.garlazo.bulk.CashCategoryType
import com.garlazo.bulk.formatId
import com.garlazo.bulk.model.CashCategory
import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.database.entity.CashCategoryEntity
import javax.inject.Inject

class CashCategoryEntityMapping @Inject constructor(
    userUniqueDetail: UserUniqueDetail
) : BaseEntityMapper(userUniqueDetail),
    CashCategoryEntityMapper {

    override fun map(cashCategory: CashCategory): CashCategoryEntity {

        val entity = CashCategoryEntity()
        entity.name = cashCategory.name
        entity.cashCategoryId = cashCategory.formatId()
        entity.balance = cashCategory.amount.toDouble()
        // CASH_IN maps to 1 and CASH_OUT to -1. The when has no else branch, so adding an enum
        // value stops this from compiling.
        entity.type = when (cashCategory.type) {
            CashCategoryType.CASH_IN -> 1
            CashCategoryType.CASH_OUT -> -1
        }
        populateAppEntity(entity)

        return entity
    }

}
