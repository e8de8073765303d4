/*
 * Restores a user's data in a fixed order of steps: customers, cash book categories, cash book
 * transactions, product categories, category links, products, then inventory history. Each step
 * except the category links is skipped when its downloaded flag is already set, and a step that
 * returns false ends the restore early. After each step the dialog's progress bar is raised by
 * that step's weight and then recomputed from the flags. Once the flag weights reach 95, the
 * dialog shows its complete state and is dismissed. Callers should enter through execute so the
 * running flag is always cleared.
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
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Holds the dialog and activity it updates, and runs the restore as suspend calls that switch to
 * the main thread for every UI change.
 */
class ManualDataRestoreExpenseSync(
    val dialog: ManualDataRestoreDialog,
    val activity: Activity,
    var progressBar: ProgressBar
) {
    /**
     * Running total of the step weights passed to updateProgress; the six shown calls add
     * 5+10+40+15+20+10 = 100.
     */
    private var stepProgress = 0
    /**
     * The repositories are lazy, so a step skipped because its flag is set never builds its
     * repository.
     */
    private val bookStoreRepo by lazy { BookStoreRepo() }

    private val appExpenseCategoryStoreRepo by lazy { AppExpenseCategoryStoreRepo() }
    private val appExpenseTransactionStoreRepo by lazy { AppExpenseTransactionStoreRepo() }

    private val appProductCategoryStoreRepo by lazy { AppProductCategoryStoreRepo() }
    private val appProductCategoryAssociationStoreRepo by lazy { AppProductCategoryAssociationStoreRepo() }
    private val appUserProductStoreRepo by lazy { AppUserProductStoreRepo() }
    private val appInventoryHistoryStoreRepo by lazy { AppInventoryHistoryStoreRepo() }

    /**
     * Read once from the activity's database at construction and passed to both product category
     * steps.
     */
    private var productCategoryDao: ProductCategoryDao =
        AppDatabase.getInstance(activity).getProductCategoryDao()
    private val syncManager: SyncManager = SyncManager.getInstance()
    /**
     * Captured at construction, so a restore keeps the user id that was current when the object
     * was made.
     */
    private val userId: String = User.getUserId()
    /**
     * One builder is shared by every restore step.
     */
    private val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()

    /**
     * Dismisses only while the activity is alive and the dialog is showing; an
     * IllegalArgumentException from dismiss is recorded in Crashlytics instead of being thrown.
     */
    private suspend fun dismissDialog() = withContext(Dispatchers.Main) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Marks the restore as running and writes false to seven manual download keys, then shows the
     * starting progress.
     */
    private suspend fun onPreExecute() {
        syncManager.setManualRestoreRunning(true);
        syncManager.editor.putBoolean("manual_customer_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_transaction_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_cash_category_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_cash_transaction_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_product_category_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_product_history_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_product_downloaded", false)
        syncManager.editor.apply()
        updateCurrentStatus()
    }

    private suspend fun setCompleteStateDialog() = withContext(Dispatchers.Main) {
        dialog.setCompleteState()
    }

    private suspend fun setRecoveringStateDialog() = withContext(Dispatchers.Main) {
        dialog.setRecoveringState()
    }

    /**
     * Adds to the running total and shows it unless the total goes past 100, for example 95 + 10 =
     * 105 would leave the bar unchanged.
     */
    private suspend fun updateProgress(num: Int) {
        stepProgress += num
        if (stepProgress > 100) return
        withContext(Dispatchers.Main) {
            progressBar.progress = stepProgress
        }
    }

    /**
     * Rebuilds progress from the stored flags, so steps finished in an earlier run still count; it
     * sends the analytics event on every call.
     */
    private  suspend fun updateCurrentStatus() {
        AppAnalytics.trackEventSafely("data_restore_start")
        // Sum the progress weights of the steps already downloaded
        var p: Int = 0
        // Weights are customers 5, categories 10, transactions 40, product categories 15, history
        // 10, products 20, totalling 100.
        if (syncManager.isCustomerDownloaded) {
            p += 5
        }
        if (syncManager.preferences.getBoolean("manual_cash_category_downloaded", false)) p += 10
        if (syncManager.preferences.getBoolean("manual_cash_transaction_downloaded", false)) p += 40
        if (syncManager.isManualProductCategoryDownloaded) p += 15
        if (syncManager.isManualProductHistoryDownloaded) p += 10
        if (syncManager.isProductDownloaded) p += 20

        withContext(Dispatchers.Main) {
            // This replaces the value updateProgress just set, so the bar ends up showing the flag
            // total.
            progressBar.progress = p
        }

        // At 95 or more the restore counts as finished; with every flag set except customers, 0 +
        // 10 + 40 + 15 + 10 + 20 = 95 already qualifies.
        if (p >= 95) {
            updateFirstSyncStatus(false)
        }
    }

    /**
     * With false it shows the complete state for one second before dismissing; with true it
     * dismisses at once; errors in either path are recorded, not thrown.
     */
    private suspend fun updateFirstSyncStatus(skipCompletionstate: Boolean) {
        try {
            if (!skipCompletionstate) {
                setCompleteStateDialog();
                delay(1000);
                try {
                    dismissDialog();
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }else{
                try {
                    dismissDialog();
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Stamps the current time on all three sync managers in a separate try, so this runs even
        // if the dialog work failed.
        try {
            AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis())
            AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis())
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block clears the running flag on a normal end, an early return from a failed
     * step, or an exception.
     */
    public suspend fun execute() {
        try {
            restore()
        } finally {
            syncManager.setManualRestoreRunning(false)
        }
    }

    private suspend fun restore() {
        // Before
        onPreExecute();
        setRecoveringStateDialog();

        // Runs straight after onPreExecute, which already called it once.
        updateCurrentStatus();
        var taskStatus: Boolean = false;

        // 1. Download Customer
        if (!syncManager.isCustomerDownloaded) {
            taskStatus = bookStoreRepo.restoreBookDataManual(
                propBuilder,
                userId,
                syncManager,
            );
            if (!taskStatus) {
                return;
            }
        }

        // Runs even when the step was skipped, so the running total grows by the same amount
        // either way.
        updateProgress(5);
        updateCurrentStatus();
        setRecoveringStateDialog();

        // 2. Download Cash book Category
        if (!syncManager.preferences.getBoolean("manual_cash_category_downloaded", false)) {
            taskStatus = appExpenseCategoryStoreRepo.restoreCategoryDataManual(
                propBuilder, syncManager
            );
            if (!taskStatus) {
                return;
            }
        }
        updateProgress(10);
        updateCurrentStatus();

        // 3. Download Cash book Transaction
        if (!syncManager.preferences.getBoolean("manual_cash_transaction_downloaded", false)) {
            taskStatus = appExpenseTransactionStoreRepo.restoreCashTransactionDataManual(
                propBuilder,
                syncManager
            );
            if (!taskStatus) {
                return;
            }
        }

        updateProgress(40);
        updateCurrentStatus();

        // 5. Download Product Category
        if (!syncManager.isManualProductCategoryDownloaded) {
            taskStatus = appProductCategoryStoreRepo.restoreProductCategoryDataManual(
                propBuilder,
                userId,
                syncManager,
                productCategoryDao
            );
            if (!taskStatus) {
                return;
            }
        }

        updateProgress(15);
        updateCurrentStatus();

        // 6. Download Product Category Cross Ref
        appProductCategoryAssociationStoreRepo.restoreProductCategoryDataCrossRef(
            propBuilder,
            syncManager,
            productCategoryDao,
        )

        // 7. Download Product
        if (!syncManager.isProductDownloaded) {
            taskStatus = appUserProductStoreRepo.restoreProductDataManual(
                propBuilder,
                syncManager
            )
            if (!taskStatus) {
                return
            }
        }
        updateProgress(20);
        updateCurrentStatus();

        // 8. Download Product History
        if (!syncManager.isManualProductHistoryDownloaded) {
            taskStatus = appInventoryHistoryStoreRepo.restoreInventoryHistoryDataManual(
                propBuilder,
                syncManager
            )
            if (!taskStatus) {
                return
            }
        }
        // After the last step the running total reaches 100, provided every earlier step
        // succeeded.
        updateProgress(10);
        updateCurrentStatus();
    }
}
