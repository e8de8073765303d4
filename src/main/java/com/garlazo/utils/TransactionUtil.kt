package com.garlazo.utils

import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerCategorySyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.session.User
import com.google.firebase.firestore.FirebaseFirestore

object TransactionUtil {
    /**
     * Backs the user's data up to the cloud: the books first, then, for the books written, their
     * customers, debt transactions, cash transactions and customer categories. Blocking; callers
     * run it on their own thread. Offline, the book sync writes nothing and so neither do the rest.
     */
    @JvmStatic
    fun backupAllData() {
        val bookIds = AppBookSyncManager.getInstance().backupAll()
        if (bookIds.isEmpty()) return
        AppCustomerSyncManager.getInstance().backupAll(bookIds)
        AppTransSyncManager.getInstance().backupAll(bookIds)
        AppExpenseTransSyncManager.getInstance().backupAll(bookIds)
        AppCustomerCategorySyncManager.getInstance().backupAll(bookIds)
        // noted in the user's config, as the restore notes lastRestore, so the next start backs up no more
        FirebaseFirestore.getInstance().collection("app_user_config").document(User.getUserId())
            .update(mapOf<String, Any>("lastBackup" to System.currentTimeMillis()))
    }
}
