/*
 * Computes a category's balance by passing the category id straight to the transaction repository,
 * which does the calculation.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.repository.UserTransactionRepository
import javax.inject.Inject

class CalculateCategoryBalanceFromTransactions @Inject constructor(
    private val userTransactionRepository: UserTransactionRepository
) {

    suspend operator fun invoke(categoryId : String) = userTransactionRepository.calculateCategoryBalance(categoryId)

}
