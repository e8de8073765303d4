/*
 * Runs a manual restore that pulls book transactions, product categories, category links, products
 * and inventory history in a fixed order while updating a dialog and a progress bar. execute()
 * first clears the downloaded flags, then calls each repository in turn, and a step that returns
 * false ends the run early. The bar gets values from two places: updateProgress adds fixed
 * increments, and updateCurrentStatus recomputes a weighted total from the SyncManager flags. Once
 * that total reaches 95, the dialog shows its complete state and is dismissed. UI work switches to
 * the main dispatcher, and exceptions are recorded to Crashlytics.
 */
package com.garlazo.datasync.restore

import android.app.Activity
import android.widget.ProgressBar
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.AppDatabase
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

class ManualDataRestoreProductSync(
    val dialog: ManualDataRestoreDialog,
    val activity: Activity,
    var progressBar: ProgressBar
) {

    /**
     * The repositories are lazy, so a run that stops early never builds the later ones.
     */
    private val bookStoreRepo: BookStoreRepo by lazy { BookStoreRepo() }
    private val appProductCategoryStoreRepo: AppProductCategoryStoreRepo by lazy { AppProductCategoryStoreRepo() }
    private val appProductCategoryAssociationStoreRepo: AppProductCategoryAssociationStoreRepo by lazy { AppProductCategoryAssociationStoreRepo() }
    private val appUserProductStoreRepo: AppUserProductStoreRepo by lazy { AppUserProductStoreRepo() }
    private val appInventoryHistoryStoreRepo: AppInventoryHistoryStoreRepo by lazy { AppInventoryHistoryStoreRepo() }

    /**
     * The DAO is fetched when the object is built and is shared by the category step and the
     * cross-ref step.
     */
    private var productCategoryDao: ProductCategoryDao = AppDatabase.getInstance(activity).getProductCategoryDao()

    private val syncManager: SyncManager = SyncManager.getInstance()
    /**
     * This is the running sum of fixed step increments: 5 + 25 + 40 + 30 = 100 after a full run.
     */
    private var stepProgress = 0
    private val userId: String = User.getUserId()
    private val propBuilder = AppAnalytics.PropBuilder()

    private suspend fun dismissDialog() = withContext(Dispatchers.Main) {
        // The dialog is not touched once its activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return@withContext

        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: java.lang.IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Clear flags for new manual data restore
     */
    private suspend fun onPreExecute() {
        syncManager.setManualBooksDownloaded(false)
        // Each flag is written through the shared editor, and each apply() persists it
        // asynchronously.
        syncManager.editor.putBoolean("manual_product_category_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_product_history_downloaded", false)
        syncManager.editor.apply()
        syncManager.editor.putBoolean("manual_product_downloaded", false)
        syncManager.editor.apply()
        // With every flag just cleared, the computed status should be 0, which resets the bar.
        updateCurrentStatus()
    }

    private suspend fun setCompleteStateDialog() = withContext(Dispatchers.Main) {
        dialog.setCompleteState()
    }

    private suspend fun setRecoveringStateDialog() = withContext(Dispatchers.Main) {
        dialog.setRecoveringState()
    }

    /**
     * Update current status of book transaction, product category, and products
     */
    private suspend fun updateCurrentStatus() {
        AppAnalytics.trackEventSafely("data_restore_start")
        // The weights add up to 100. For example, with books and categories done, status = 5 + 25
        // = 30.
        var status = 0
        // book transaction sync
        if (syncManager.isManualBooksDownloaded()) status += 5

        // product category sync end
        if (syncManager.isManualProductCategoryDownloaded()) status += 25

        // product history sync
        if (syncManager.isManualProductHistoryDownloaded()) status += 30

        // product sync
        if (syncManager.isManualProductDownloaded()) status += 40

        withContext(Dispatchers.Main) { progressBar.progress = status }

        // The three product weights alone give 25 + 30 + 40 = 95, so completion does not depend on
        // the books flag.
        if (status >= 95)
            updateFirstSyncStatus(skipCompletionstate = false)
    }

    /**
     * Update first sync status
     * @param skipCompletionstate whether to skip completion state
     */
    private suspend fun updateFirstSyncStatus(skipCompletionstate: Boolean) {
        try {
            if (!skipCompletionstate) {
                setCompleteStateDialog()
                // The one-second pause keeps the complete state visible before the dialog closes.
                delay(1000)
            }

            try {
                dismissDialog()
            } catch (expt: Exception) {
                FirebaseCrashlytics.getInstance().recordException(expt)
            }
        } catch (expt: Exception) {
            expt.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(expt)
        }
    }

    private suspend fun updateProgress(increment: Int) {
        stepProgress += increment
        // Once the sum passes 100, the bar is simply left where it was.
        if (stepProgress <= 100) {
            withContext(Dispatchers.Main) { progressBar.progress = stepProgress }
        }
    }

    suspend fun execute() {
        try {
            onPreExecute()
            setRecoveringStateDialog()
            updateCurrentStatus()

            //Get Book Transaction first if the data not yet downloaded
            if (!syncManager.isManualBooksDownloaded()) {
                // A false result ends execute() here, leaving the dialog open at its current
                // progress.
                if (!bookStoreRepo.restoreBookDataManual(propBuilder, userId, syncManager)) return
            }

            // The increment is added even when the step was skipped because its flag was already
            // set.
            updateProgress(increment = 5)

            updateCurrentStatus()
            setRecoveringStateDialog()
            if (!syncManager.isManualProductCategoryDownloaded()) {
                //Get Product Category if the data not yet downloaded

                if (!appProductCategoryStoreRepo.restoreProductCategoryDataManual(
                        propBuilder, userId, syncManager, productCategoryDao
                    )
                ) return
            }

            updateProgress(increment = 25)

            updateCurrentStatus()
            //Get Product Category CrossRef data
            appProductCategoryAssociationStoreRepo.restoreProductCategoryDataCrossRef(
                propBuilder, syncManager, productCategoryDao
            )

            if (!syncManager.isManualProductDownloaded()) {
                //Get Product if the data not yet downloaded
                if (!appUserProductStoreRepo.restoreProductDataManual(propBuilder, syncManager)) return
            }

            // Products are restored before inventory history, although history carries the smaller
            // status weight of 30 against 40.
            updateProgress(increment = 40)
            updateCurrentStatus()
            //Get Inventory History if the data not yet downloaded
            if (!syncManager.isManualProductHistoryDownloaded()) {

                if (!appInventoryHistoryStoreRepo.restoreInventoryHistoryDataManual(propBuilder, syncManager)) return
            }

            updateProgress(increment = 30)

            updateCurrentStatus()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

}
