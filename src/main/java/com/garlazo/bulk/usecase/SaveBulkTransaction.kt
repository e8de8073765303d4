/*
 * Saves one user transaction from start to finish: it resolves the category, stores the
 * transaction, and then refreshes that category's balance.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.model.UserCashTransaction
import javax.inject.Inject

class SaveBulkTransaction @Inject constructor(private val saveCashTransactions: SaveCashTransactions, private val getCashCategory: GetDefaultCashCategory, private val refreshCashCategoryBalance: RefreshCashCategoryBalance) {

    suspend operator fun invoke(userCashTransaction: UserCashTransaction): String? = userCashTransaction.run {
        // categoryId is set even when no category resolves; null then skips the later refresh.
        getCashCategory(cashCategory,cashTransactionType).let { cat ->
            categoryId = cat?.cashCategoryId
        }
        saveCashTransactions(this).also {
            // Both true and null count as failure, so only false lets the save through.
            if (it.error != false) throw Exception("Save Transaction failed, msg:${it.errorMsg}")
        }.extras.also {
            categoryId?.also {
                refreshCashCategoryBalance(it)
            }
        }
    }

}
