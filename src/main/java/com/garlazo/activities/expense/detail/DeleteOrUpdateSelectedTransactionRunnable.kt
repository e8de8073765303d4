/*
 * Moves a batch of cash transactions to a category looked up by name, creating that category first
 * when no match exists. The same update call also carries a delete flag, so one runnable covers
 * both recategorising and deleting.
 */
package com.garlazo.activities.expense.detail

import android.content.Context
import com.garlazo.database.repository.CashRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User

class DeleteOrUpdateSelectedTransactionRunnable(
    val activity: Context,
    val transactionIds: List<String>,
    val categoryId: String,
    val doDelete: Boolean = false,
    var categoryType: Int = 0,
    val currentCategory : String
) : Runnable {
    override fun run() {
        val repository = CashRepository.getInstance(activity)
        val userId = User.getUserId()
        val deviceId = User.getDeviceId()
        try {
            val newCategoryId: String

            // The categoryId argument is used as a category name for this lookup.
            val newCategory = repository.getCashCategoryByName(categoryId)

            if (newCategory != null) {
                newCategoryId = repository.getCashCategoryByName(categoryId).cashCategoryId
            } else {
                // Ids without a "::" part get the current business id appended
                val categoryIdToSave = categoryId.takeIf { it.contains("::") }
                    ?: "$categoryId::${SessionManager.getInstance().businessId}"
                // The raw categoryId is stored as the category name, and the id returned here
                // becomes the target for every listed transaction.
                newCategoryId = repository.saveNewCashCategory(
                        userId,
                        deviceId,
                        User.getBusinessId(),
                        categoryIdToSave,
                        categoryId,
                        0.0,
                        categoryType,
                        -1
                        )
            }
            // doDelete is passed as 1 when true and 0 when false.
            repository.updateExistingCashTransactions(
                userId,
                deviceId,
                if (doDelete) 1 else 0,
                transactionIds,
                newCategoryId,
                currentCategory
            )
        } catch (e: Exception) {
            // Any failure in the lookup, the save or the update is only printed and run returns
            // normally, so a newly saved category can remain even if the update fails.
            e.printStackTrace()
        }
    }
}
