/*
 * Runs a manual, staged restore of the user's data. The stages are books, customers, customer
 * transactions, expense categories, cash transactions, product categories, category links,
 * products and inventory history, each fetched by its own repository in that fixed order. execute
 * drives the sequence: a stage is skipped when its downloaded flag in SyncManager is already set,
 * and a repository returning false ends the run early. updateCurrentStatus recomputes a weighted
 * total from those flags, and at 95 or more switches the dialog to its complete state, dismisses
 * it and stamps sync times.
 */
package com.garlazo.datasync.restore

import android.app.Activity
import android.widget.ProgressBar
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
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
 * Holds the dialog and progress bar it updates, always from the main dispatcher; the activity is
 * also the context used to open the database for productCategoryDao.
 */
class ManualDataRestoreSync(
    val dialog: ManualDataRestoreDialog,
    val activity: Activity,
    var progressBar: ProgressBar,
) {
    /**
     * Repositories are lazy, so one whose stage is skipped because its flag is already set is
     * never constructed.
     */
    private val bookStoreRepo: BookStoreRepo by lazy {
        BookStoreRepo()
    }

    private val customerStoreRepo: CustomerStoreRepo by lazy {
        CustomerStoreRepo()
    }

    private val transactionStoreRepo: TransactionStoreRepo by lazy {
        TransactionStoreRepo()
    }

    private val appExpenseCategoryStoreRepo: AppExpenseCategoryStoreRepo by lazy {
        AppExpenseCategoryStoreRepo()
    }

    private val appExpenseTransactionStoreRepo: AppExpenseTransactionStoreRepo by lazy {
        AppExpenseTransactionStoreRepo()
    }

    private val appProductCategoryStoreRepo: AppProductCategoryStoreRepo by lazy {
        AppProductCategoryStoreRepo()
    }

    private val appProductCategoryAssociationStoreRepo: AppProductCategoryAssociationStoreRepo by lazy {
        AppProductCategoryAssociationStoreRepo()
    }

    private val appUserProductStoreRepo: AppUserProductStoreRepo by lazy {
        AppUserProductStoreRepo()
    }

    private val appInventoryHistoryStoreRepo: AppInventoryHistoryStoreRepo by lazy {
        AppInventoryHistoryStoreRepo()
    }


    /**
     * Built with the object, before the init block runs; shared by the product category step and
     * the cross-reference step.
     */
    private var productCategoryDao: ProductCategoryDao =
        AppDatabase.getInstance(activity).getProductCategoryDao()
    /**
     * Assigned in the init block, which runs after the field initializers above it.
     */
    private val syncManager: SyncManager
    private val userId: String

    /**
     * Dismisses only while the activity is neither finishing nor destroyed and the dialog is still
     * showing, so a repeated call after dismissal does nothing; an IllegalArgumentException from
     * dismiss is recorded to Crashlytics instead of propagating.
     */
    private suspend fun dismissDialog() {
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (!dialog.isShowing) {
                    return@withContext
                }
                try {
                    dialog.dismiss()
                } catch (iae: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().recordException(iae)
                }
            }
        }
    }

    private suspend fun setCompleteStateDialog() {
        withContext(Dispatchers.Main) {
            dialog.setCompleteState()
        }
    }

    private suspend fun setRecoveringStateDialog() {
        withContext(Dispatchers.Main) {
            dialog.setRecoveringState()
        }
    }

    /**
     * Marks a restore as running and clears seven preference keys by name so those stages run
     * again; flags read through SyncManager properties, such as isManualBooksDownloaded, are not
     * written here.
     */
    private suspend fun onPreExecute() {
        syncManager.isManualRestoreRunning = true
        syncManager.editor.putBoolean("manual_customer_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_transaction_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_cash_category_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_cash_transaction_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_product_category_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_product_history_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_product_downloaded", false).apply()
        updateCurrentStatus()
    }

    /**
     * One property builder, passed to every repository call in the run.
     */
    private val propBuilder = AppAnalytics.PropBuilder()

    /**
     * Derives progress from the flags, not from stepProgress: books 5, customers 20, customer
     * transactions 20, cash categories 10, cash transactions 20, product categories 5, inventory
     * history 10 and products 10, for a total of 100.
     */
    private suspend fun updateCurrentStatus() {
        AppAnalytics.trackEventSafely("data_restore_start")
        // Weighted sum of the restore steps that are already done
        val currentStatus =
            (if (syncManager.isManualBooksDownloaded) 5 else 0) + (if (syncManager.preferences.getBoolean(
                    "manual_customer_downloaded",
                    false
                )
                ) 20 else 0) + (if (syncManager.preferences.getBoolean(
                    "manual_transaction_downloaded",
                    false
                )
                ) 20 else 0) + (if (syncManager.preferences.getBoolean(
                    "manual_cash_category_downloaded",
                    false
                )
                ) 10 else 0) + (if (syncManager.preferences.getBoolean(
                    "manual_cash_transaction_downloaded",
                    false
                )
                ) 20 else 0) + (if (syncManager.isManualProductCategoryDownloaded) 5 else 0) + (if (syncManager.isManualProductHistoryDownloaded) 10 else 0) + (if (syncManager.isManualProductDownloaded) 10 else 0)

        // This value replaces whatever updateProgress last put on the bar.
        withContext(Dispatchers.Main) {
            progressBar.progress = currentStatus
        }

        // Example: every flag set except product categories gives 100 − 5 = 95, which already
        // counts as complete, while missing customers gives 80 and does not. Once the sum stays at
        // 95 or more, each later call runs updateFirstSyncStatus again.
        if (currentStatus >= 95) {
            updateFirstSyncStatus(false)
        }
    }

    /**
     * With skipCompletionstate false, the complete state is shown for one second before
     * dismissing. Failures there are recorded and do not stop the sync times below from being set.
     */
    private suspend fun updateFirstSyncStatus(skipCompletionstate: Boolean) {
        try {
            if (!skipCompletionstate) {
                setCompleteStateDialog()
                delay(1000)
            }
            try {
                dismissDialog()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        try {
            // Each manager gets its own currentTimeMillis call, so the three stamps can differ by
            // a few milliseconds; an exception here is only printed.
            AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis())
            AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis())
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Running total of fixed step increments, and a full run adds 20+10+10+20+15+5+5+5 = 90. It is
     * never reset, so calling execute again on the same object keeps adding, and past 100 the bar
     * is left unchanged.
     */
    private var stepProgress = 0
    private suspend fun updateProgress(increment: Int) {
        stepProgress += increment
        if (stepProgress <= 100) {
            withContext(Dispatchers.Main) {
                progressBar.progress = stepProgress
            }
        }
    }


    init {
        syncManager = SyncManager.getInstance()
        userId = User.getUserId()
    }

    /**
     * Steps run strictly in order, and a repository returning false returns at once, leaving later
     * stages unfetched and their flags as they were. The finally block clears
     * isManualRestoreRunning on every exit, including that early return and any exception.
     */
    suspend fun execute() {
        try {

            // onPreExecute already runs one status update; the call after setRecoveringStateDialog
            // repeats it once the dialog shows the recovering state.
            onPreExecute()
            setRecoveringStateDialog()
            updateCurrentStatus()
            // fetch book
            if (!syncManager.isManualBooksDownloaded) {
                if (!bookStoreRepo.restoreBookDataManual(propBuilder, userId, syncManager)) return
            }
            // Each updateProgress is followed by updateCurrentStatus, which overwrites the bar.
            // For example, after books, stepProgress 20 is shown and then replaced by 5 if the
            // book flag is now set.
            updateProgress(20)
            updateCurrentStatus()
            // fetch customer
            if (!syncManager.preferences.getBoolean("manual_customer_downloaded", false)) {
                if (!customerStoreRepo.restoreCustomerDataManual(propBuilder, syncManager)) return
            }
            updateProgress(10)
            updateCurrentStatus()
            // fetch customer transaction
            if (!syncManager.preferences.getBoolean("manual_transaction_downloaded", false)) {
                if (!transactionStoreRepo.restoreCustomerTransactionDataManual(
                        propBuilder,
                        syncManager
                    )
                ) return
            }
            updateProgress(10)
            updateCurrentStatus()
            // fetch category
            if (!syncManager.preferences.getBoolean("manual_cash_category_downloaded", false)) {
                if (!appExpenseCategoryStoreRepo.restoreCategoryDataManual(
                        propBuilder,
                        syncManager
                    )
                ) return
            }
            updateProgress(20)
            updateCurrentStatus()
            // fetch cash transaction
            if (!syncManager.preferences.getBoolean("manual_cash_transaction_downloaded", false)) {
                if (!appExpenseTransactionStoreRepo.restoreCashTransactionDataManual(
                        propBuilder,
                        syncManager
                    )
                ) return
            }
            updateProgress(15)
            updateCurrentStatus()
            // fetch product category
            if (!syncManager.isManualProductCategoryDownloaded) {
                if (!appProductCategoryStoreRepo.restoreProductCategoryDataManual(
                        propBuilder,
                        userId,
                        syncManager,
                        productCategoryDao
                    )
                ) return
            }
            updateProgress(5)
            // The cross-reference restore that follows has no flag check and its result is not
            // examined, so it runs on every pass that gets this far and cannot end the run.
            updateCurrentStatus()
            // fetch product category cross ref
            appProductCategoryAssociationStoreRepo.restoreProductCategoryDataCrossRef(
                propBuilder, syncManager, productCategoryDao
            )
            // fetch product data
            if (!syncManager.isManualProductDownloaded) {
                // Products are restored before inventory history; both read their flags through
                // SyncManager properties rather than preference keys.
                if (!appUserProductStoreRepo.restoreProductDataManual(propBuilder, syncManager)) return
            }
            updateProgress(5)
            updateCurrentStatus()
            // fetch inventory history data
            if (!syncManager.isManualProductHistoryDownloaded) {
                if (!appInventoryHistoryStoreRepo.restoreInventoryHistoryDataManual(
                        propBuilder,
                        syncManager
                    )
                ) return
            }

            updateProgress(5)

            // If every stage set its flag, this call sees a total of 100 and moves the dialog to
            // its complete state.
            updateCurrentStatus()

        } catch (e: Exception) {
            // Any exception ends the run here; it is recorded and printed, and nothing in this
            // block changes the dialog.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } finally {
            syncManager.isManualRestoreRunning = false
        }
    }


}
