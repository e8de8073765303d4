/*
 * Inserts payment expense categories and, only when that reports success, payment expense
 * transactions. It uses two lazily built repositories, from factory indices 20 and 21.
 */
package com.garlazo.setup

import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Suppress("UNCHECKED_CAST")
class PaymentCashTransactionDataSync {

    private val expenseCategoryStoreRepo: AppExpenseCategoryStoreRepo by lazy(SetupDependencyFactory(20)) as Lazy<AppExpenseCategoryStoreRepo>
    private val expenseTransactionStoreRepo: AppExpenseTransactionStoreRepo by lazy(SetupDependencyFactory(21)) as Lazy<AppExpenseTransactionStoreRepo>

    suspend fun execute() {
        try {
            if (expenseCategoryStoreRepo.insertPaymentCategoryData()) {
                expenseTransactionStoreRepo.insertPaymentTransactionData()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // This point is reached on success, on failure and after a caught exception alike, so
        // SYNC_PAYMENT_TAB is always set once the try ends. An error while getting the editor here
        // is not caught.
        val editor = SetupManager.getInstance().editor
        editor.putBoolean("SYNC_PAYMENT_TAB", true)
        editor.apply()
    }
}
