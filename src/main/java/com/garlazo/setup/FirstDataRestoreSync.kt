/*
 * Restores a signed-in user's data category by category during first setup, while driving a
 * restore dialog and a progress bar. execute runs a category's restore only when its SyncManager
 * flag or preference is still unset, in the order books, customers, customer transactions, expense
 * categories, cash transactions, products with inventory history, product categories, then
 * category cross-references. After each successful step it advances the bar and calls
 * updateCurrentStatus, which scores the flags and opens MainActivity at most once when the score
 * reaches 90. UI calls are switched to Dispatchers.Main, so execute must run inside a coroutine.
 */
package com.garlazo.setup

import android.app.Activity
import android.content.Intent
import android.widget.ProgressBar
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.InitialDataRestoreDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.AppDatabase
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo
import com.garlazo.datasync.repository.AppProductCategoryAssociationStoreRepo
import com.garlazo.datasync.repository.AppProductCategoryStoreRepo
import com.garlazo.datasync.repository.AppUserProductStoreRepo
import com.garlazo.datasync.repository.BookStoreRepo
import com.garlazo.datasync.repository.CustomerStoreRepo
import com.garlazo.datasync.repository.TransactionStoreRepo
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Holds the dialog, activity and bar for the whole restore; the activity is finished when the home
 * screen is launched.
 */
class FirstDataRestoreSync(private val dialog: InitialDataRestoreDialog,
                           private val activity: Activity,
                           private val progressBar: ProgressBar) {
    /**
     * Sum of the step sizes passed to updateProgress, and the value the bar shows; if every step
     * succeeds the steps add up to 20+20+20+10+10+5+5+5+5 = 100.
     */
    var progress = 0
    /**
     * Repositories are lazy, so one whose step is skipped because its flag is already set is never
     * constructed.
     */
    private val bookRepo: BookStoreRepo by lazy { BookStoreRepo() }
    private val customerRepo: CustomerStoreRepo by lazy { CustomerStoreRepo() }
    private val transactionRepo: TransactionStoreRepo by lazy { TransactionStoreRepo() }
    private val expenseCategoryRepo: AppExpenseCategoryStoreRepo by lazy { AppExpenseCategoryStoreRepo() }
    private val expenseTransactionRepo: AppExpenseTransactionStoreRepo by lazy { AppExpenseTransactionStoreRepo() }
    private val userProductRepo: AppUserProductStoreRepo by lazy { AppUserProductStoreRepo() }
    private val inventoryHistoryRepo: AppInventoryHistoryStoreRepo by lazy { AppInventoryHistoryStoreRepo() }
    private val productCategoryRepo: AppProductCategoryStoreRepo by lazy { AppProductCategoryStoreRepo() }
    private val productCategoryAssociationRepo: AppProductCategoryAssociationStoreRepo by lazy { AppProductCategoryAssociationStoreRepo() }
    /**
     * Fetched when the object is built and shared by both product category steps.
     */
    private val productCategoryDao = AppDatabase.getInstance(activity).getProductCategoryDao()

    private val syncManager = SyncManager.getInstance()
    private val userId = User.getUserId()

    private val propBuilder = AppAnalytics.PropBuilder()
    /**
     * Keeps updateCurrentStatus from launching the home screen more than once, even though it runs
     * after many steps.
     */
    private var homeScreenStarted = false

    suspend fun execute() {
        try {
            // When any flag is already set, the restore is resuming, so the score is computed
            // first; if it is already 90 or more, home opens before any step runs.
            if (syncManager.isBooksDownloaded() || syncManager.isCustomerDownloaded() || syncManager.isCategoryDownloaded() || syncManager.isCashTransactionDownloaded() || syncManager.isTransactionDownloaded()
                || syncManager.isProductDownloaded() || syncManager.preferences.getBoolean("product_category", false)
                || syncManager.preferences.getBoolean("product_category_cross_ref", false)
            ) {
                updateCurrentStatus()
            } else {
                dialog.updateStatus("Menyiapkan pengaturan..")
            }
            if (!syncManager.isBooksDownloaded()) {
                val result = bookRepo.restoreBookData(propBuilder, userId, syncManager)
                // A failed book restore opens the home screen at once with needsSync true and
                // returns, so no other category is restored.
                if (!result) {
                    updateFirstSyncStatus(true)
                    return
                }
                updateProgress(20)
                setRecoveringStateDialog()
            }
            // Runs even when books were already downloaded, so a resumed restore also shows the
            // recovering state.
            setRecoveringStateDialog()
            updateCurrentStatus()
            if (!syncManager.isCustomerDownloaded()) {
                // From here on a failed step does not stop the restore; the bar is simply not
                // advanced and the next category is still tried.
                val result = customerRepo.restoreCustomerData(propBuilder, syncManager)
                if (result) {
                    updateProgress(20)
                    updateCurrentStatus()
                }
            }
            if (!syncManager.isTransactionDownloaded()) {
                val result = transactionRepo.restoreCustomerTransactionData(propBuilder, syncManager)
                if (result) {
                    updateProgress(20)
                    updateCurrentStatus()
                }
            }
            if (!syncManager.isCategoryDownloaded()) {
                val result = expenseCategoryRepo.restoreCategoryData(propBuilder, syncManager)
                if (result) {
                    updateProgress(10)
                    updateCurrentStatus()
                }
            }
            if (!syncManager.isCashTransactionDownloaded()) {
                val result = expenseTransactionRepo.restoreCashTransactionData(propBuilder, syncManager)
                // This result is nullable, and any non-null value counts as success.
                if (result != null) {
                    updateProgress(10)
                    updateCurrentStatus()
                }
            }
            // Inventory history is only restored together with the user products
            if (!syncManager.isProductDownloaded()) {
                val result = userProductRepo.restoreProductData(propBuilder, syncManager)
                if (result) {
                    updateProgress(5)
                    updateCurrentStatus()
                }
                // Runs whatever the product result was, and only inside the product branch.
                val inventoryResult = inventoryHistoryRepo.restoreInventoryHistoryData(propBuilder, syncManager)
                if (inventoryResult) {
                    updateProgress(5)
                    updateCurrentStatus()
                }
            }

            if(!syncManager.preferences.getBoolean("product_category", false)){
                val result = productCategoryRepo.restoreProductCategoryData(propBuilder, syncManager, productCategoryDao)
                if(result){
                    updateProgress(5)
                    updateCurrentStatus()
                }
            }

            // Returning here skips the final updateCurrentStatus call.
            if(syncManager.preferences.getBoolean("product_category_cross_ref", false)){
                return
            }
            val result = productCategoryAssociationRepo.restoreProductCategoryDataCrossRef(propBuilder, syncManager, productCategoryDao)
            if(!result){
                return
            } else{
                updateProgress(5)
            }
            updateCurrentStatus()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Scores the flags with weights 20 for books, customers and transactions, 10 for categories,
     * cash transactions and products, and 5 for each product category flag, 100 in all. The
     * "data_restore_start" event is tracked on every call.
     */
    private suspend fun updateCurrentStatus() {
        AppAnalytics.trackEventSafely("data_restore_start")
        var status = 0
        if (syncManager.isBooksDownloaded()) {
            status += 20
        }
        if (syncManager.isCustomerDownloaded()) {
            status += 20
        }
        if (syncManager.isTransactionDownloaded()) {
            status += 20
        }
        if (syncManager.isCategoryDownloaded()) {
            status += 10
        }
        if (syncManager.preferences.getBoolean("product_category", false)) {
            status += 5
        }
        if (syncManager.preferences.getBoolean("product_category_cross_ref", false)) {
            status += 5
        }
        if (syncManager.isCashTransactionDownloaded()) {
            status += 10
        }
        if (syncManager.isProductDownloaded()) {
            status += 10
        }
        // The bar shows the accumulated progress field, not this score.
        withContext(Dispatchers.Main) {
            progressBar.setProgress(progress)
        }

        // Enough data is already restored, so move on to the home screen
        if (status >= 90 && !homeScreenStarted) {
            homeScreenStarted = true
            updateFirstSyncStatus(false)
        }
    }

    /**
     * Marks first sync as done and opens MainActivity; needsSync true skips the complete state and
     * the pause.
     */
    private suspend fun updateFirstSyncStatus(needsSync: Boolean) {
        try {
            val setupManager = SetupManager.getInstance()
            setupManager.setFirstSyncDone(true)
            AppAnalytics.logEventWithProps("load_homescreen_after_restore", propBuilder, false, false)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("IS_NEW_LOGIN_EXTRA", true)
            // The multiple_books preference only adds an extra flag to the intent.
            if(SyncManager.getInstance().preferences.getBoolean("multiple_books", false)){
                intent.putExtra("HAS_MULTIPLE_BOOKS", true)
            }
            if (needsSync) {
                finishActivity(intent)
                dismissDialog()
            } else {
                setCompleteStateDialog()
                // The one-second pause keeps the complete state on screen before the activity
                // closes.
                delay(1 * 1000L)
                finishActivity(intent)
                dismissDialog()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        // Sync times are set in a separate try, so they are recorded even if the navigation above
        // failed.
        try {
            AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis())
            AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis())
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private suspend fun setRecoveringStateDialog() {
        withContext(Dispatchers.Main) {
            dialog.setRecoveringState()
        }
    }

    private suspend fun setCompleteStateDialog() {
        withContext(Dispatchers.Main) {
            dialog.setCompleteState()
        }
    }

    private suspend fun finishActivity(intent: Intent) {
        withContext(Dispatchers.Main) {
            // Starts the new activity before finishing this one.
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private suspend fun dismissDialog() {
        // Errors here are recorded and swallowed, so they never reach updateFirstSyncStatus.
        try {
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private suspend fun updateProgress(step: Int) {
        // progress always grows, but the bar is only updated while it stays at or below 100.
        progress += step
        if (progress <= 100) {
            withContext(Dispatchers.Main) {
                progressBar.setProgress(progress)
            }
        }
    }
}
