/*
 * Pulls documents from the Firestore transaction_store collection page by page and writes each
 * page into the local transaction store through TransactionRepository. All three functions run the
 * same loop: fetch a page, convert each document to TransactionEntity, insert the batch, and fetch
 * again while the page just read held exactly 100 documents. They differ in filter and
 * bookkeeping: an incremental sync from the saved sync time, a full restore of the user's own
 * transactions, and a restore by business id. Each records success only when no insert threw.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore

class TransactionStoreRepo {
    /**
     * Firestore handle obtained on first use and then reused by every function of this instance.
     */
    private val mFirestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    suspend fun insertTransactionDataNew(): Boolean {
        Utilities.logMessage(TAG, "insertTransactionDataNew")
        // Lower bound for the query: only documents whose updatedAt is strictly greater than the
        // last saved cutoff are read.
        val transSyncTime: Long = AppTransSyncManager.getInstance().transSyncTime
        val query = mFirestore.collection("transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", transSyncTime)
            .orderBy("transactionId")
        // One pagination helper per run, reused for every page of this query.
        val firstore = FirestorePagination()
        val repository =
            TransactionRepository.getInstance(
                Application.appContext
            )
        // Taken before the first fetch, so changes made while paging fall after the next cutoff.
        val syncStartTime = System.currentTimeMillis()
        var insertFailed = false
        return try {
            // Any exception from a page fetch skips the rest of the loop and reaches the outer
            // catch, so the function returns false.
            var querySnapshot = firstore.fetchNextPage(query, "transactionId")
            while (true) {
                val list = ArrayList<TransactionEntity>()
                // A document that fails to convert is logged and skipped, and a null conversion is
                // dropped without a log, so the batch can hold fewer entries than the page.
                for (document in querySnapshot) {
                    try {
                        document.toObject(TransactionEntity::class.java)?.let {
                            list.add(it)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                } // for
                // An insert failure does not stop paging, and the call can still return true, but
                // the sync time is then kept so the next run reads the same range again.
                try {
                    repository.insertList(list)
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                // If we got a full page (100 documents), there might be more data
                if (querySnapshot.size != 100) {
                    break
                }
                // The check counts raw documents, not converted entities, so skipped documents do
                // not end paging early; with 250 matches the pages are 100, 100 and 50, and three
                // fetches are made.
                querySnapshot = firstore.fetchNextPage(query, "transactionId")
            }
            
            // The sync time advances only after every page has been fetched and inserted. If a
            // fetch or an insert fails, the old cutoff stays, and the next run reads the same range again.
            if (!insertFailed) {
                AppTransSyncManager.getInstance().setTransSyncTime(syncStartTime)
            }
            true
        } catch (e: Exception) {
            // Only exceptions that escape the per-document and per-batch catches reach here, which
            // in this function means a page fetch or the sync time write.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            false
        }
    } //fun

    /**
     * Restores every transaction created by this user, with no time cutoff. The downloaded flag is
     * set only when no page fetch throws and every page was inserted.
     */
    suspend fun restoreCustomerTransactionData(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage(TAG, "restoreCustomerTransactionData")
        // Recorded before any fetch, so the properties show the attempt even when the first fetch
        // throws.
        propBuilder.putValue("transaction_data_restore_start", true)

        // No updatedAt filter here: every document created by the current user is read, in
        // transactionId order.
        val query = mFirestore.collection("transaction_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("transactionId")

        val firestore = FirestorePagination()
        val repository =
            TransactionRepository.getInstance(
                Application.appContext
            )

        var totalProcessed = 0
        var insertFailed = false
        return try {
            var querySnapshot = firestore.fetchNextPage(query, "transactionId")
            while (true) {
                val list = ArrayList<TransactionEntity>()
                for (document in querySnapshot) {
                    try {
                        document.toObject(TransactionEntity::class.java)?.let {
                            list.add(it)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                } // for

                try {
                    repository.insertList(list)
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }

                // Counts converted entities whether or not the insert succeeded, so the reported
                // total can include rows that never reached the database.
                totalProcessed += list.size
                // If we got a full page (100 documents), there might be more data
                if (querySnapshot.size != 100) {
                    break
                }
                querySnapshot = firestore.fetchNextPage(query, "transactionId")
            }
                
            propBuilder.putValue("transaction_data_callback", true)
            propBuilder.putValue("transaction_data_task_success", totalProcessed.toString())
            // Skipped if any batch insert threw, so a partial restore does not set the flag.
            if (!insertFailed) {
                val editor = syncManager.editor
                editor.putBoolean("transaction_downloaded", true)
                editor.apply()
            }
            true
        } catch (e: Exception) {
            // Records the failure and its message; the downloaded flag is not touched.
            propBuilder.putValue("transaction_data_task_failed", true)
            propBuilder.putValue("transaction_data_task_exception", e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            false
        }
    } //fun

    suspend fun restoreCustomerTransactionDataManual(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage(TAG, "restoreCustomerTransactionDataManual")
        propBuilder.putValue("transaction_data_restore_start", true)
        // Scoped by bookId equal to the current business id instead of the creating user, so
        // documents are restored regardless of createdByUser.
        val query = mFirestore.collection("transaction_store")
            .whereEqualTo("bookId", User.getBusinessId())
            .orderBy("transactionId")

        val firestore = FirestorePagination()
        val repository =
            TransactionRepository.getInstance(
                Application.appContext
            )
        var totalProcessed = 0
        var insertFailed = false

        return try {
            var querySnapshot = firestore.fetchNextPage(query, "transactionId")
            while (true) {
                val list = ArrayList<TransactionEntity>()
                for (document in querySnapshot) {
                    try {
                        document.toObject(TransactionEntity::class.java)?.let {
                            list.add(it)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                } // for
                try {
                    repository.insertList(list)
                    // Counted only after a successful insert, unlike the non-manual restore, so
                    // the total reflects rows the repository accepted.
                    totalProcessed += list.size
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }

                // If we got a full page (100 documents), there might be more data
                if (querySnapshot.size != 100) {
                    break
                }
                querySnapshot = firestore.fetchNextPage(query, "transactionId")    
            }
                
            propBuilder.putValue("transaction_data_callback", true)
            propBuilder.putValue("transaction_data_task_success", totalProcessed.toString())
            if (!insertFailed) {
                val editor = syncManager.editor
                // Uses a separate key from the full restore, so the two restores track completion
                // independently.
                editor.putBoolean("manual_transaction_downloaded", true)
                editor.apply()
            }
            true
        } catch (e: Exception) {
            // Unlike the non-manual restore, the exception message is not added to the properties.
            propBuilder.putValue("transaction_data_task_failed", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            false
        }
    } //fun

    companion object {
        /**
         * Log tag passed to Utilities.logMessage by all three functions.
         */
        private const val TAG = "TransactionStoreRepo"
    }
}
