/*
 * Restores a signed-in user's stored data in a fixed order: books, customers, customer
 * transactions, expense categories, cash transactions with their items, products, then inventory
 * history. Any part that SyncManager already flags as downloaded is skipped. After each successful
 * step the progress bar is moved twice: once by a running sum of step increments, then by a score
 * recomputed from the downloaded flags. When that score first reaches 100, a one-time completion
 * marks setup done, shows the completed dialog and opens MainActivity. Every view update is
 * switched to Dispatchers.Main, so execute can run from a background coroutine.
 */
package com.garlazo.setup

import android.app.Activity
import android.content.Intent
import android.widget.ProgressBar
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo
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

class NewFirstDataRestoreSync(
    private val dialog: GeneralLoadingDialog,
    private val activity: Activity,
    private val progressBar: ProgressBar
) {
    
    /**
     * Running sum of the increments passed to updateProgress. It is only a display value, and
     * completion never depends on it.
     */
    private var progress = 0
    /**
     * Makes updateFirstSyncStatus run at most once per instance, even if updateCurrentStatus is
     * called again after the score has reached 100.
     */
    private var firstSyncCompleted = false
    /**
     * The repositories are created lazily, so those for parts that are already downloaded are
     * never constructed.
     */
    private val bookRepo: BookStoreRepo by lazy {
        BookStoreRepo()
    }

    private val customerRepo: CustomerStoreRepo by lazy {
        CustomerStoreRepo()
    }

    private val transactionRepo: TransactionStoreRepo by lazy {
        TransactionStoreRepo()
    }

    private val expenseCategoryRepo: AppExpenseCategoryStoreRepo by lazy {
        AppExpenseCategoryStoreRepo()
    }

    private val cashTransactionRepo: AppExpenseTransactionStoreRepo by lazy {
        AppExpenseTransactionStoreRepo()
    }

    private val transactionItemRepo: AppTransactionItemStoreRepo by lazy {
        AppTransactionItemStoreRepo()
    }

    private val productRepo: AppUserProductStoreRepo by lazy {
        AppUserProductStoreRepo()
    }

    private val inventoryHistoryRepo: AppInventoryHistoryStoreRepo by lazy {
        AppInventoryHistoryStoreRepo()
    }

    private val syncManager: SyncManager = SyncManager.getInstance()
    private val userId: String = User.getUserId()
    /**
     * One builder is shared by every restore call and by the completion analytics event.
     */
    private val propBuilder = AppAnalytics.PropBuilder()

    suspend fun execute() {

        try {
            // When some part is already downloaded, the stored score is shown before resuming. If
            // all six flags are set, this call alone triggers completion.
            if (syncManager.isBooksDownloaded() || syncManager.isCustomerDownloaded() || syncManager.isCategoryDownloaded() || syncManager.isCashTransactionDownloaded() || syncManager.isTransactionDownloaded() || syncManager.isProductDownloaded()) {
                updateCurrentStatus()
            }

            // A failed book restore ends the whole run, and no later part is attempted.
            if(syncManager.isBooksDownloaded().not()) {
                when(bookRepo.restoreBookData(propBuilder, userId, syncManager)) {
                    true -> { updateProgress(20) }
                    false -> return
                }
                updateCurrentStatus()
            }

            if(syncManager.isCustomerDownloaded().not()) {
                when(customerRepo.restoreCustomerData(propBuilder, syncManager)) {
                    true -> {
                        updateProgress(20)
                        updateCurrentStatus()
                    }
                    // A failure here is ignored and the run moves on. The "_" branch only makes
                    // the when exhaustive.
                    false -> "_"
                }
            }

            if(syncManager.isTransactionDownloaded().not()) {
                when(transactionRepo.restoreCustomerTransactionData(propBuilder, syncManager)) {
                    true -> {
                        updateProgress(20)
                        updateCurrentStatus()
                    }
                    false -> "_"
                }
            }

            if(syncManager.isCategoryDownloaded().not()) {
                when(expenseCategoryRepo.restoreCategoryData(propBuilder, syncManager)) {
                    true -> {
                        updateProgress(10)
                        updateCurrentStatus()
                    }
                    false -> "_"
                }
            }

            if(syncManager.isCashTransactionDownloaded().not()) {
                // A null result skips both the item restore and the progress update. Otherwise the
                // item data is restored for each returned id.
                cashTransactionRepo.restoreCashTransactionData(propBuilder, syncManager)?.let {
                    it.forEach { id ->
                        transactionItemRepo.restoreTransactionItemData(id)
                    }
                    updateProgress(15)
                    updateCurrentStatus()
                }
            }

            // The run stops here once products are flagged, so inventory history is only restored
            // in a run that also restores products.
            if(syncManager.isProductDownloaded()) return
            when(productRepo.restoreProductData(propBuilder, syncManager)) {
                true -> {
                    updateProgress(5)
                    updateCurrentStatus()
                }
                false -> "_"
            }

            when(inventoryHistoryRepo.restoreInventoryHistoryData(propBuilder, syncManager)) {
                true -> { updateProgress(5) }
                // A failed inventory restore returns before updateCurrentStatus. The status score
                // has no share for inventory history.
                false -> return
            }
            updateCurrentStatus()
        } catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * The score is rebuilt from the persisted flags rather than from progress. For example, if
     * only books and customers are flagged, status is 20 + 10 = 30.
     */
    private suspend fun updateCurrentStatus() {
        // Each restored part adds its share; all parts together make 100
        var status = if(syncManager.isBooksDownloaded()) 20 else 0
        status += if(syncManager.isCustomerDownloaded()) 10 else 0
        status += if(syncManager.isTransactionDownloaded()) 20 else 0
        status += if(syncManager.isCategoryDownloaded()) 20 else 0
        status += if(syncManager.isCashTransactionDownloaded()) 25 else 0
        status += if(syncManager.isProductDownloaded()) 5 else 0
        withContext(Dispatchers.Main) {
            // This overwrites the value updateProgress just wrote, so the bar shows the flag score
            // after each completed step.
            progressBar.progress = status
        }
        // Completion needs all six flags: 20 + 10 + 20 + 20 + 25 + 5 = 100.
        if(status == 100 && !firstSyncCompleted) {
            firstSyncCompleted = true
            updateFirstSyncStatus()
        }
    }

    /**
     * The steps run in this order: set the first-sync flag, log the event, build the intent,
     * switch the dialog to the completed state, wait one second so that state is visible, then
     * start MainActivity and finish this activity.
     */
    private suspend fun updateFirstSyncStatus() {
        try {
            SetupManager.getInstance().setFirstSyncDone(true)
            AppAnalytics.logEventWithProps("load_homescreen_after_restore", propBuilder, false, false)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("IS_NEW_LOGIN_EXTRA", true)
            if (SyncManager.getInstance().preferences.getBoolean("multiple_books", false))
                // The multiple-books extra is added only when the "multiple_books" preference is
                // true.
                intent.let { it.putExtra("HAS_MULTIPLE_BOOKS", true) }
            withContext(Dispatchers.Main) {
                dialog.setType(GeneralLoadingDialog.DialogType.DATA_RESTORE_COMPLETED)
                dialog.initView()
            }
            delay(1000)
            withContext(Dispatchers.Main) {
                activity.startActivity(intent)
                activity.finish()
            }
            // Dismiss has its own catch, so a failure there is recorded without reaching the outer
            // handler.
            try {
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // This block is outside the first try, so the three sync times are stamped even when the
        // steps above threw.
        try{
            AppTransSyncManager.getInstance().transSyncTime = System.currentTimeMillis()
            AppBookSyncManager.getInstance().bookSyncTime = System.currentTimeMillis()
            AppCustomerSyncManager.getInstance().customerSyncTime = System.currentTimeMillis()
        }catch(e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * A full run from nothing adds 20 + 20 + 20 + 10 + 15 + 5 + 5 = 95. Values above 100 are not
     * applied to the bar.
     */
    private suspend fun updateProgress(incProgress: Int) {
        progress+=incProgress
        if(progress<=100) {
            withContext(Dispatchers.Main) {
                progressBar.progress = progress
            }
        }
    }

}
