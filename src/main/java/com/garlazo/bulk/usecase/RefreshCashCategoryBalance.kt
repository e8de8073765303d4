/*
 * Recomputes a category's balance from its transactions and then writes that figure to the stored
 * cash category, in that order on each call.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.repository.CashCategoryRepository
import javax.inject.Inject

class RefreshCashCategoryBalance @Inject constructor(private val cashCategoryRepository: CashCategoryRepository, private val categoryBalance: CalculateCategoryBalanceFromTransactions) {

    suspend operator fun invoke(categoryId: String) =  categoryBalance(categoryId).let { balance ->
        cashCategoryRepository.refreshCashCategoryBalance(categoryId, balance)
    }

}
