/*
 * Restores a user's data in three ordered stages: books, then customers, then transactions. It
 * drives a progress bar and a restore dialog while doing so. execute runs the stages in order,
 * skips a stage whose preference flag already marks it downloaded, and stops as soon as a
 * repository returns false. Progress comes from two sources: updateProgress adds fixed step
 * amounts, and updateCurrentStatus recomputes a total from the three flags. All UI changes switch
 * to the main thread, and the finally block in execute always dismisses the dialog.
 */
package com.garlazo.datasync.restore

import android.app.Activity
import android.widget.ProgressBar
import com.garlazo.analytics.AppAnalytics
import com.garlazo.datasync.repository.BookStoreRepo
import com.garlazo.datasync.repository.CustomerStoreRepo
import com.garlazo.datasync.repository.TransactionStoreRepo
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ManualDataRestoreUtangSync(
    val dialog: ManualDataRestoreDialog,
    val activity: Activity,
    var progressBar: ProgressBar
) {
    private val bookStoreRepo by lazy { BookStoreRepo() }
    private val customerStoreRepo by lazy { CustomerStoreRepo() }
    private val transactionStoreRepo by lazy { TransactionStoreRepo() }
    private val syncManager: SyncManager = SyncManager.getInstance()
    private val userId: String = User.getUserId()
    private val propBuilder = AppAnalytics.PropBuilder()

    /**
     * Running total of the step amounts 5, 45 and 50, so a full run reaches exactly 100.
     */
    private var stepProgress = 0

    /**
     * Skips the dismiss when the activity is finishing or destroyed, or when the dialog is already
     * hidden. A dismiss IllegalArgumentException is recorded rather than rethrown.
     */
    private suspend fun dismissDialog() {
        withContext(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed)
                return@withContext

            if (!dialog.isShowing)
                return@withContext

            try {
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Clears all three downloaded flags so every stage runs again, then shows the resulting zero
     * progress.
     */
    private suspend fun onPreExecute() {
        syncManager.setManualBooksDownloaded(false)
        syncManager.editor.putBoolean("manual_customer_downloaded", false).apply()
        syncManager.editor.putBoolean("manual_transaction_downloaded", false).apply()
        updateCurrentStatus()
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
     * Rebuilds progress from the flags using weights 5, 45 and 50, which sum to 100.
     */
    private suspend fun updateCurrentStatus() {
        AppAnalytics.trackEventSafely("data_restore_start")
        var syncProgress = 0
        syncProgress += if (syncManager.isManualBooksDownloaded()) 5 else 0
        syncProgress += if (syncManager.preferences.getBoolean("manual_customer_downloaded", false)) 45 else 0
        syncProgress += if (syncManager.preferences.getBoolean("manual_transaction_downloaded", false)) 50 else 0
        withContext(Dispatchers.Main) {
            progressBar.progress = syncProgress
        }
        // 95 is reached once the customer and transaction flags are set, whatever the books flag
        // says. For example, 0 + 45 + 50 = 95 triggers the complete state and dismissal.
        if (syncProgress >= 95)
            updateFirstSyncStatus(false)
    }

    /**
     * With true, the complete state and its pause are skipped and the dialog is only dismissed.
     */
    private suspend fun updateFirstSyncStatus(skipCompletionstate: Boolean) {
        try {
            if (!skipCompletionstate) {
                setCompleteStateDialog()
                // Keeps the complete state visible for one second before the dismiss.
                delay(1000)
            }
            try {
                dismissDialog()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private suspend fun updateProgress(progress: Int) {
        stepProgress += progress
        // Totals above 100 are not shown, so the bar keeps its last value.
        if (stepProgress <= 100) {
            withContext(Dispatchers.Main) {
                progressBar.progress = stepProgress
            }
        }
    }

    suspend fun execute() {
        try {
            onPreExecute()

            //first sync book_store
            setRecoveringStateDialog()
            updateCurrentStatus()

            // A false result ends the run here, and execute's finally still dismisses the dialog.
            if (!syncManager.isManualBooksDownloaded()){
                val done = bookStoreRepo.restoreBookDataManual(propBuilder, userId, syncManager)
                // Returning here skips the complete state; the dialog is still dismissed below.
                if (!done)return
            }
            updateProgress(5)

            //second sync customer_store
            setRecoveringStateDialog()
            updateCurrentStatus()

            if (!syncManager.preferences.getBoolean("manual_customer_downloaded", false)) {
                val done2 = customerStoreRepo.restoreCustomerDataManual(propBuilder, syncManager)
                if (!done2)return
            }
            updateProgress(45)

            //third sync customer_transaction_store
            updateCurrentStatus()

            if (!syncManager.preferences.getBoolean("manual_transaction_downloaded", false)) {
                val done3 = transactionStoreRepo.restoreCustomerTransactionDataManual(propBuilder, syncManager)
                if (!done3)return
            }
            updateProgress(50)

            updateCurrentStatus()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } finally {
            // Runs on every exit path, including failures and early returns. If
            // updateCurrentStatus already dismissed the dialog, dismissDialog finds it hidden and
            // does nothing.
            updateFirstSyncStatus(true)
        }
    }
}
