/*
 * Restores cash-related data for one of two flows and then flags the cash tab. With customerFlow
 * false it only inserts the payment cash transaction for orderId. Otherwise it inserts expense
 * categories and cash transactions, restores the items of each returned transaction, and then
 * inserts products and inventory history. Errors are recorded in Crashlytics, and the sync time
 * and SYNC_CASH_TAB flag are set after the try block even when a step throws.
 */
package com.garlazo.setup

import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo
import com.garlazo.datasync.repository.AppUserProductStoreRepo
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.java.KoinJavaComponent.inject

/**
 * Restores cash data from the sync data: expense categories, cash transactions
 * with their items, products and inventory history.
 */
class CashTransactionDataSync(private val customerFlow: Boolean = true, private val orderId : String = "") {

    /**
     * Koin resolves each repository lazily, on its first access within execute.
     */
    private val categoryStoreRepo: AppExpenseCategoryStoreRepo by inject(
        AppExpenseCategoryStoreRepo::class.java
    )
    private val transactionStoreRepo: AppExpenseTransactionStoreRepo by inject(
        AppExpenseTransactionStoreRepo::class.java
    )
    private val transactionItemStoreRepo: AppTransactionItemStoreRepo by inject(
        AppTransactionItemStoreRepo::class.java
    )
    private val productStoreRepo: AppUserProductStoreRepo by inject(AppUserProductStoreRepo::class.java)
    private val inventoryStoreRepo: AppInventoryHistoryStoreRepo by inject(
        AppInventoryHistoryStoreRepo::class.java
    )

    suspend fun execute() {
        try {
            if (!customerFlow){
                // Outside the customer flow only the given order's payment transaction is restored
                if (!Utility.isEmptyString(orderId)) {
                    transactionStoreRepo.insertPaymentCashTransactionData(orderId)
                }
            }
            else {
                if (!categoryStoreRepo.insertCustomerCategoryData()) {
                    markCashTabSynced()
                }
                // When insertCashTransactionData returns null, the run block marks the cash tab. A
                // non-null result, even an empty one, restores items for each transaction and
                // skips the run block.
                transactionStoreRepo.insertCashTransactionData()?.forEach {
                    transactionItemStoreRepo.restoreTransactionItemData(it)
                }?: run {
                    markCashTabSynced()
                }
                productStoreRepo.insertProductData()
                inventoryStoreRepo.insertInventoryData()
            }
            // Only reached when every insert above completes without throwing.
            SetupManager.getInstance().setSyncBookData(false)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
        AppExpenseTransSyncManager.getInstance().setSyncTime(System.currentTimeMillis())
        markCashTabSynced()
    }

    private fun markCashTabSynced() {
        try {
            val editor = SetupManager.getInstance().editor
            editor.putBoolean("SYNC_CASH_TAB", true)
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

}
