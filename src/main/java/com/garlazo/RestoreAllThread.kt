/*
 * Restores all synced data on a background thread by running each sync manager's restoreAll in
 * order: books, customers, transactions, expenses, then customer categories. After every restore
 * returns, it records the time in the user's Firestore config document and tracks a success event.
 * Any exception stops the remaining restores, skips the timestamp write and tracks a failure
 * event.
 */
package com.garlazo

import com.garlazo.analytics.AppAnalytics
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerCategorySyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.session.User
import com.google.firebase.firestore.FirebaseFirestore
import java.util.HashMap

class RestoreAllThread : Thread() {
    override fun run() {
        try {
            // Each manager is a singleton, and its restoreAll must return before the next one
            // starts.
            val bookSyncMgr = AppBookSyncManager.getInstance()
            bookSyncMgr.restoreAll()
            val customerSyncMgr = AppCustomerSyncManager.getInstance()
            customerSyncMgr.restoreAll()
            val suppliersSyncMgr = AppTransSyncManager.getInstance()
            suppliersSyncMgr.restoreAll()
            val expenseSyncMgr = AppExpenseTransSyncManager.getInstance()
            expenseSyncMgr.restoreAll()
            val customerCategoryDbMgr = AppCustomerCategorySyncManager.getInstance()
            customerCategoryDbMgr.restoreAll()

            //mark last restore was done
            val data: MutableMap<String, Any> = HashMap()
            data["lastRestore"] = System.currentTimeMillis()
            // The document id is the user id, in the same collection Application queries by
            // userId; update changes only lastRestore and is asynchronous, so its outcome is not
            // awaited before the success event.
            FirebaseFirestore.getInstance().collection("app_user_config").document(User.getUserId()).update(data)
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "force_restore_success"
            )
        } catch (e: Exception) {
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "force_restore_fail"
            )
            e.printStackTrace()
        }
    }
}
