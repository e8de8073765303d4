/*
 * Updates a stored cash transaction in place. It loads the entity by id, resolves the category
 * from the input's category and type, and copies the editable fields onto the entity. It then
 * saves the entity and refreshes the balances of the affected categories, after the save so they
 * see the new values.
 */
package com.garlazo.bulk.usecase

import com.garlazo.bulk.model.UserCashTransaction
import com.garlazo.bulk.repository.UserTransactionRepository
import javax.inject.Inject

class UpdateCashTransaction @Inject constructor(
    private val userTransactionRepository: UserTransactionRepository,
    private val getCashCategory: GetDefaultCashCategory,
    private val refreshCashCategoryBalance: RefreshCashCategoryBalance,
    private val uniqueId: GenerateUniqueId
) {

    suspend operator fun invoke(userCashTransaction: UserCashTransaction) {

        if (userCashTransaction.transactionId == null) {
            throw Exception("To update a transaction, transactionId is mandatory")
        }
        // If no stored transaction matches, the let block below is skipped and the call returns
        // without an error.
        val entity = userTransactionRepository.getTransaction(userCashTransaction.transactionId)

        val cashCategoryEntity = getCashCategory(
            userCashTransaction.cashCategory,
            userCashTransaction.cashTransactionType
        )
        // Writes the resolved id back into the caller's object; if no category is found,
        // categoryId becomes null.
        userCashTransaction.categoryId = cashCategoryEntity?.cashCategoryId
        entity?.let {
            it.amount = userCashTransaction.amount
            it.buyingPrice = userCashTransaction.buyingPrice
            // Captured before it is overwritten, so the old category's balance can still be
            // refreshed if the category changed.
            val previousCashCategoryId = it.cashCategoryId
            it.cashCategoryId = userCashTransaction.categoryId
            it.description = userCashTransaction.notes
            it.customerId = userCashTransaction.customerId
            it.customerPhoneNumber = userCashTransaction.contact?.mobile
            it.customerName = userCashTransaction.contact?.name
            it.customerTransactionId = userCashTransaction.customerTransactionId
            it.deleted = entity.deleted.toInt()
            it.updatedAt = uniqueId.currentTime()
            it.date = userCashTransaction.transactionDate
            it.status = userCashTransaction.status
            userTransactionRepository.updateCashTransaction(it)
            refreshCashCategoryBalance(it.cashCategoryId)
            // Example: moving from category 3 to 7 refreshes 7 and then 3, while an unchanged
            // category is refreshed only once.
            if (previousCashCategoryId != null && previousCashCategoryId != it.cashCategoryId) {
                refreshCashCategoryBalance(previousCashCategoryId)
            }
        }
    }
}
