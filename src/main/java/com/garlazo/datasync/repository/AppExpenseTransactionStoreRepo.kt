/*
 * Copies cash transaction documents from the Firestore collection app_expense_transaction_store
 * into local storage, page by page. Each method builds a query for the current user or business,
 * pulls pages through a fresh FirestorePagination, turns each snapshot into a
 * CashTransactionEntity, and passes that page's entities to a repository insert. The incremental
 * methods read and advance a stored sync marker and drop rows last updated by this device. The
 * restore methods take everything and set a downloaded flag. A bad document or a failed page
 * insert is recorded to Crashlytics and the loop goes on, while any other exception ends the
 * method with null or false.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Holds no state besides the Firestore handle, so each method call has its own pagination object,
 * lists and failure flag.
 */
class AppExpenseTransactionStoreRepo {

    /**
     * Created on first use, then reused by every query of this instance.
     */
    private val mFirestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Returns the ids of rows from pages whose insert returned normally. The list is empty when
     * nothing new matched, and the result is null when a fetch or other step outside the per-page
     * handlers throws.
     */
    suspend fun insertCashTransactionData(): List<String>? {
        Utilities.logMessage("AppExpenseTransactionStoreRepo", "insertCashTransactionData")
        // Firestore needs the first orderBy on the field that has the inequality filter, so
        // updatedAt comes first and cashTransactionId only breaks ties. Only this user's documents
        // newer than the stored syncTime match.
        val query = mFirestore.collection("app_expense_transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", AppExpenseTransSyncManager.getInstance().syncTime)
            .orderBy("updatedAt").orderBy("cashTransactionId")
        // Every fetchNextPage call gets the same query, so moving from page to page depends on
        // state inside this instance. Creating one per method call keeps separate runs from
        // sharing that state.
        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)
        val cashTransactionIds = mutableListOf<String>()
        var insertFailed = false
        try {
            var result = firestorePagination.fetchNextPage(query, "cashTransactionId")
            while (true) {
                // Rebuilt for each page so that one insert call receives only that page's
                // entities.
                val cashTransactionEntityList = mutableListOf<CashTransactionEntity>()
                result.forEach { item: DocumentSnapshot ->
                    try {
                        // A document that toObject cannot map throws into the catch below, and a
                        // null result is skipped by the check that follows.
                        val cashTransaction = item.toObject(
                            CashTransactionEntity::class.java
                        )
                        // Rows where Utility.isSameValue finds this device's id equal to
                        // updatedByDevice are left out of the insert.
                        if (cashTransaction != null && !Utility.isSameValue(
                                SessionManager.getInstance().deviceId,
                                cashTransaction.updatedByDevice
                            )
                        ) {
                            cashTransactionEntityList.add(cashTransaction)
                        }
                    } catch (e: Exception) {
                        // Only this document is lost, and the rest of the page is still converted.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // Ids are added only after this call returns, so a page whose insert throws
                    // adds none of its ids to the result.
                    cashRepository.insertCashTransactionWithRefreshedBalance(cashTransactionEntityList)
                    cashTransactionEntityList.map { it.cashTransactionId }.let { cashTransactionIds.addAll(it) }
                } catch (e: Exception) {
                    // Later pages are still fetched and inserted, but this flag keeps syncTime
                    // where it was, so the next run asks for the same updatedAt range again.
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                // A full page means more documents may follow
                if (result.size == 100) {
                    // When the total is an exact multiple of 100, this extra fetch returns a short
                    // or empty page. An empty list is still passed to the insert before the loop
                    // ends.
                    result = firestorePagination.fetchNextPage(query, "cashTransactionId")
                } else {
                    break
                }
            }
            // The sync time moves forward only if every page was fetched and inserted. Document
            // parse errors are caught inside the loop, so they do not hold it back.
            if (!insertFailed) {
                // Stores the device clock in milliseconds at the end of the run, not the largest
                // updatedAt received.
                AppExpenseTransSyncManager.getInstance().syncTime = System.currentTimeMillis()
            }
            return cashTransactionIds
        } catch (e: Exception) {
            // Reached when a page fetch throws. Pages inserted before that stay in the database,
            // syncTime is unchanged, and the caller gets null instead of the partial id list.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return null
        }
    }

    /**
     * Loads the transactions the payment service recorded for one order. Returns true once paging
     * ends, even if a page insert failed, and false only when a fetch or other outer step throws.
     */
    suspend fun insertPaymentCashTransactionData(orderId: String): Boolean {
        Utilities.logMessage("AppExpenseTransactionStoreRepo", "insertPaymentCashTransactionData")
        // The query has only equality filters and no sync marker, so each call fetches every
        // matching document for the order again.
        val query = mFirestore.collection("app_expense_transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereEqualTo("createdByDevice", "payment-service")
            .whereEqualTo("orderId", orderId)
            .orderBy("cashTransactionId")
        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)
        try {
            var result = firestorePagination.fetchNextPage(query, "cashTransactionId")
            while (true) {
                val cashTransactionEntityList = mutableListOf<CashTransactionEntity>()
                result.forEach { item: DocumentSnapshot ->
                    try {
                        val cashTransaction = item.toObject(
                            CashTransactionEntity::class.java
                        )
                        // No device check applies here, so every document that maps is kept.
                        if (cashTransaction != null) {
                            cashTransactionEntityList.add(cashTransaction)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // A failed insert is recorded but not reported to the caller, and no flag
                    // tracks it.
                    cashRepository.insertCashTransactionWithRefreshedBalance(cashTransactionEntityList)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                if (result.size == 100) {
                    result = firestorePagination.fetchNextPage(query, "cashTransactionId")
                } else {
                    break
                }
            }
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    suspend fun insertPaymentTransactionData(): Boolean {
        Utilities.logMessage("AppExpenseTransactionStoreRepo", "insertPaymentTransactionData")
        // Filters on serverSeq but orders by cashTransactionId, so sequence numbers arrive
        // unordered and the marker below has to keep the highest one seen rather than the last.
        val query = mFirestore.collection("app_expense_transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("serverSeq", SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0))
            .orderBy("cashTransactionId")
        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)
        // Read once before the loop as the value to fall back to when a page insert fails.
        val syncStart = SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0)
        var insertFailed = false
        try {
            var result = firestorePagination.fetchNextPage(query, "cashTransactionId")
            while (true) {
                val cashTransactionEntityList = mutableListOf<CashTransactionEntity>()
                result.forEach { item: DocumentSnapshot ->
                    try {
                        val cashTransaction = item.toObject(
                            CashTransactionEntity::class.java
                        )
                        if (cashTransaction != null) {
                            if (!Utility.isSameValue(
                                    SessionManager.getInstance().deviceId,
                                    cashTransaction.updatedByDevice
                                )
                            ) {
                                cashTransactionEntityList.add(cashTransaction)
                            }
                            // Keep the highest server sequence seen as the next sync start
                            if (!insertFailed && SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0) < cashTransaction.serverSeq) {
                                // LAST_SYNC_TIME stores a server sequence number, not a clock
                                // time. It advances for rows skipped as this device's own and
                                // before the page is inserted; a failed insert sets it back to
                                // its value at the start and holds it there for the later pages.
                                // Example: stored 40, page holds 42 and 45 -> stored 45.
                                val setupManager = SetupManager.getInstance()
                                val serverSeq = cashTransaction.serverSeq
                                val editor = setupManager.editor
                                editor.putLong("LAST_SYNC_TIME", serverSeq)
                                editor.apply()
                            }
                        }

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    cashRepository.insertCashTransactionWithRefreshedBalance(cashTransactionEntityList)
                } catch (e: Exception) {
                    // After this, the marker check above is false for every document. Rows of
                    // later pages are still inserted, but the next run fetches everything above
                    // the start value again.
                    insertFailed = true
                    SetupManager.getInstance().editor.putLong("LAST_SYNC_TIME", syncStart).apply()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                if (result.size == 100) {
                    result = firestorePagination.fetchNextPage(query, "cashTransactionId")
                } else {
                    break
                }
            }
            // True only means paging finished; whether the inserts succeeded shows only in
            // LAST_SYNC_TIME.
            return true
        } catch (e: Exception) {
            // If a fetch fails after earlier pages, LAST_SYNC_TIME keeps the highest serverSeq
            // those pages held, since it is written per document.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Downloads every transaction of the current user, sets restoreTransactionItems to 1 on each,
     * and records progress in propBuilder. Returns the inserted ids, or null when a fetch or other
     * outer step fails.
     */
    suspend fun restoreCashTransactionData(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): List<String>? {
        Utilities.logMessage("AppExpenseTransactionStoreRepo", "restoreCashTransactionData")
        propBuilder.putValue("category_txn_restore_start", true)
        // There is no sync marker and no device filter, so the user's whole history is read.
        val query = mFirestore.collection("app_expense_transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("cashTransactionId")
        val firestorePagination = FirestorePagination()
        val transactionRepository = TransactionRepository.getInstance(Application.appContext)
        val cashTransactionIds = mutableListOf<String>()
        var insertFailed = false
        try {
            var countTransactions = 0
            var result = firestorePagination.fetchNextPage(query, "cashTransactionId")
            while (true) {
                val cashTransactionEntityList = mutableListOf<CashTransactionEntity>()
                result.forEach { item: DocumentSnapshot ->
                    try {
                        val cashTransaction = item.toObject(
                            CashTransactionEntity::class.java
                        )
                        if (cashTransaction != null) {
                            cashTransaction.restoreTransactionItems = 1
                            cashTransactionEntityList.add(cashTransaction)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // Goes through TransactionRepository rather than the CashRepository insert
                    // used by the incremental methods.
                    transactionRepository.insertCashTransactionsSync(cashTransactionEntityList)
                    cashTransactionEntityList.map { it.cashTransactionId }.let { cashTransactionIds.addAll(it) }
                    // Counts only rows of pages whose insert returned. Example: pages of 100 and
                    // 37 rows with the first insert failing report "37".
                    countTransactions += cashTransactionEntityList.size
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                if (result.size == 100) {
                    result = firestorePagination.fetchNextPage(query, "cashTransactionId")
                } else {
                    break
                }
            }
            // These success values are set even when a page insert failed; only an exception
            // outside the page handlers switches to the failure keys.
            propBuilder.putValue("category_txn_callback", true)
            propBuilder.putValue("category_txn_task_success", countTransactions.toString())
            val editor = syncManager.editor
            // Left unset when a page insert or a fetch failed, so the restore runs again.
            if (!insertFailed) {
                editor.putBoolean("cash_transaction_downloaded", true)
                editor.apply()
            }
            return cashTransactionIds
        } catch (e: Exception) {
            // No downloaded flag is written on this path, and the ids already gathered are
            // dropped.
            propBuilder.putValue("category_txn_task_failed", true)
            propBuilder.putValue("category_txn_task_exception", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return null
        }
    }

    /**
     * Same restore as restoreCashTransactionData, but scoped by book instead of creator, with no
     * id list and its own downloaded flag. Returns true once paging ends, or false on an outer
     * failure.
     */
    suspend fun restoreCashTransactionDataManual(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage("AppExpenseTransactionStoreRepo", "restoreCashTransactionDataManual")
        propBuilder.putValue("category_txn_restore_start", true)
        // Matches every document whose bookId equals User.getBusinessId(), whoever created it.
        val query = mFirestore.collection("app_expense_transaction_store")
            .whereEqualTo("bookId", User.getBusinessId())
            .orderBy("cashTransactionId")
        val firestorePagination = FirestorePagination()
        val transactionRepository = TransactionRepository.getInstance(Application.appContext)
        var insertFailed = false
        try {
            var countTransactions = 0
            var result = firestorePagination.fetchNextPage(query, "cashTransactionId")
            while (true) {
                val cashTransactionEntityList = mutableListOf<CashTransactionEntity>()
                result.forEach { item: DocumentSnapshot ->
                    try {
                        val cashTransaction = item.toObject(
                            CashTransactionEntity::class.java
                        )
                        if (cashTransaction != null) {
                            cashTransaction.restoreTransactionItems = 1
                            cashTransactionEntityList.add(cashTransaction)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    transactionRepository.insertCashTransactionsSync(cashTransactionEntityList)
                    countTransactions += cashTransactionEntityList.size
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                if (result.size == 100) {
                    result = firestorePagination.fetchNextPage(query, "cashTransactionId")
                } else {
                    break
                }
            }
            propBuilder.putValue("category_txn_task_success", countTransactions.toString())
            propBuilder.putValue("category_txn_callback", true)
            val editor = syncManager.editor
            // Written only when every page insert returned; otherwise the flag stays unset and the
            // manual restore can run again.
            if (!insertFailed) {
                editor.putBoolean("manual_cash_transaction_downloaded", true)
                editor.apply()
            }
            return true
        } catch (e: Exception) {
            // This path sets no exception key and prints no stack trace, unlike the other restore.
            propBuilder.putValue("category_txn_task_failed", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

}
