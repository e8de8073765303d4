/*
 * Runs data-sync and restore tasks off the main thread. Each public method launches one coroutine
 * in a scope built on the Main dispatcher and a single shared Job, then switches to the IO
 * dispatcher to call execute on a newly created sync object. Nothing runs after execute returns,
 * so results reach the UI only through whatever the sync object was given. Calling cancel stops
 * the shared Job, and with it every task this helper started.
 */
package com.garlazo.utils

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.activities.onboarding.InitialDataRestoreDialog
import com.garlazo.datasync.restore.DataRestoreDialog
import com.garlazo.datasync.restore.ManualDataRestoreDialog
import com.garlazo.datasync.restore.ManualDataRestoreExpenseSync
import com.garlazo.datasync.restore.ManualDataRestoreProductSync
import com.garlazo.datasync.restore.ManualDataRestoreSync
import com.garlazo.datasync.restore.ManualDataRestoreUtangSync
import com.garlazo.datasync.restore.TransactionItemDataRestoreSync
import com.garlazo.setup.BookDataSync
import com.garlazo.setup.CashTransactionDataSync
import com.garlazo.setup.CustomerDataSync
import com.garlazo.setup.DeviceSync
import com.garlazo.setup.FirstDataRestoreSync
import com.garlazo.setup.NewFirstDataRestoreSync
import com.garlazo.setup.PaymentCashTransactionDataSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineHelper {
    /**
     * Parent of every coroutine launched here. Cancellation is cooperative, so an execute call
     * already running on IO only stops early if it checks for cancellation itself.
     */
    private val job = Job()
    /**
     * Main is the base dispatcher, so each method must switch to IO itself, or execute would block
     * the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The Job is never replaced, so cancelling is one-way: later launches on this scope start
     * already cancelled and do nothing. Create a new helper instance to sync again.
     */
    fun cancel() {
        job.cancel()
    }

    fun syncDeviceSync() {
        scope.launch {
            // Blocking work goes inside withContext(IO), and the coroutine resumes on Main when it
            // returns.
            withContext(Dispatchers.IO) {
                DeviceSync().execute()
            }
        }
    }

    /**
     * Only the sync object uses the dialog, activity and progress bar, and it runs on an IO
     * thread.
     */
    fun syncFirstDataRestore(
        dialog: InitialDataRestoreDialog,
        activity: Activity,
        progressBar: ProgressBar
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                FirstDataRestoreSync(dialog, activity, progressBar).execute()
            }
        }
    }

    fun syncNewFirstDataRestore(
        dialog: GeneralLoadingDialog,
        activity: FragmentActivity?,
        progressBar: ProgressBar?
    ) {
        // If either argument is null, the method returns without launching anything and gives the
        // caller no sign that no restore ran.
        if (activity == null || progressBar == null) return
        scope.launch {
            withContext(Dispatchers.IO) {
                NewFirstDataRestoreSync(dialog, activity, progressBar).execute()
            }
        }
    }

    /**
     * The four manual restore methods differ only in the sync class they create. Each call is an
     * independent launch, so calling several runs them concurrently with no order between them.
     */
    fun syncManualDataRestore(
        dialog: ManualDataRestoreDialog,
        activity: Activity,
        progressBar: ProgressBar
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                ManualDataRestoreSync(dialog, activity, progressBar).execute()
            }
        }
    }

    fun syncManualDataRestoreExpense(
        dialog: ManualDataRestoreDialog,
        activity: Activity,
        progressBar: ProgressBar
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                ManualDataRestoreExpenseSync(dialog, activity, progressBar).execute()
            }
        }
    }

    fun syncManualDataRestoreUtang(
        dialog: ManualDataRestoreDialog,
        activity: Activity,
        progressBar: ProgressBar
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                ManualDataRestoreUtangSync(dialog, activity, progressBar).execute()
            }
        }
    }

    fun syncManualDataRestoreProduct(
        dialog: ManualDataRestoreDialog,
        activity: Activity,
        progressBar: ProgressBar
    ) {
        scope.launch {
            withContext(Dispatchers.IO) {
                ManualDataRestoreProductSync(dialog, activity, progressBar).execute()
            }
        }
    }

    /**
     * The target id and table name are passed through unchanged, with no check for empty values.
     */
    fun syncTransactionItemDataRestore(dialog: DataRestoreDialog, targetId: String, tableName: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                TransactionItemDataRestoreSync(dialog, targetId, tableName).execute()
            }
        }
    }

    fun syncCustomerData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                CustomerDataSync().execute()
            }
        }
    }

    fun syncCashTransactionData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                CashTransactionDataSync().execute()
            }
        }
    }

    private fun syncCashTransactionData(isTransactionTabSync: Boolean, orderId: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                CashTransactionDataSync(isTransactionTabSync, orderId).execute()
            }
        }
    }

    fun syncPaymentCashTransactionData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                PaymentCashTransactionDataSync().execute()
            }
        }
    }

    /**
     * All four arguments are forwarded to BookDataSync in the same order.
     */
    fun syncBookData(activity: Activity, businessId: String, profileCompletionProgress: Int, hasCreatedNewBook: Boolean) {
        scope.launch {
            withContext(Dispatchers.IO) {
                BookDataSync(activity, businessId, profileCompletionProgress, hasCreatedNewBook).execute()
            }
        }
    }

    /**
     * Unlike syncBookData, the caller supplies only the activity here, and the other three
     * constructor arguments are fixed below.
     */
    fun syncBookDataFromMain(activity: MainActivity?) {
        // A null activity skips the sync silently.
        if (activity == null) return
        scope.launch {
            withContext(Dispatchers.IO) {
                BookDataSync(activity, "", 100, false).execute()
            }
        }
    }
}
