/*
 * Copies inventory history documents from the Firestore collection "app_inventory_history_store"
 * into the local ProductRepository, one page at a time. All three suspend methods run the same
 * loop: fetch a page through a FirestorePagination keyed on historyId, map each document to
 * InventoryHistoryEntity, insert the batch, then fetch again until a short page arrives.
 * insertInventoryData pulls only the user's records changed since the expense sync time and keeps
 * every failure to itself. The two restore methods pull everything, log progress to the analytics
 * builder, set a SharedPreferences flag when done and return whether paging finished.
 */
package com.garlazo.datasync.repository

import android.content.SharedPreferences
import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.InventoryHistoryEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore

class AppInventoryHistoryStoreRepo {

    /**
     * Created on first use and shared by all three queries.
     */
    private val mFirestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    suspend fun insertInventoryData() {

        Utilities.logMessage("AppInventoryHistoryStoreRepo", "insertInventoryData")

        // Firestore needs the range-filtered field, updatedAt, as the first sort field; historyId
        // comes second and is the same field name handed to fetchNextPage.
        val firestoreQuery = mFirestore
            .collection("app_inventory_history_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", AppExpenseTransSyncManager.getInstance().syncTime)
            .orderBy("updatedAt")
            .orderBy("historyId")

        // The loop calls this same instance for every page, so each fetchNextPage call must move
        // on from the previous page of this query.
        val dataController = FirestorePagination()

        val dataStoreInstance = ProductRepository.getInstance(Application.appContext)

        try {
            var count = 0

            // The first page is fetched before the loop so the do-while body always has a page to
            // handle; an empty first page gives an empty insert and then ends the loop.
            var snapshots = dataController.fetchNextPage(firestoreQuery, "historyId")

            do {
                val prodsList: MutableList<InventoryHistoryEntity> = mutableListOf()

                for (snapshot in snapshots) {

                    // A document that fails to convert is reported and skipped, so the rest of its
                    // page is still saved; a null result is dropped.
                    try {
                        val inventoryHistoryEntity =
                            snapshot.toObject(InventoryHistoryEntity::class.java)
                        if (inventoryHistoryEntity != null) prodsList.add(inventoryHistoryEntity)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                // An insert failure here is only logged, and paging goes on, so a failed batch
                // loses just that page.
                try {
                    dataStoreInstance.insertInventoryHistoryList(prodsList)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                count += prodsList.size
                // a page shorter than the pagination page size (100) is the last one
                if (snapshots.size != 100)
                    break
                else
                    snapshots = dataController.fetchNextPage(firestoreQuery, "historyId")
            } while (true)

        } catch (e: Exception) {
            // A failed page fetch ends this incremental sync without telling the caller; pages
            // inserted before it stay stored.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    suspend fun restoreInventoryHistoryData(
        fbAnalyticsPropBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage("AppInventoryHistoryStoreRepo", "restoreInventoryHistoryData")

        fbAnalyticsPropBuilder.putValue("inventory_history_restore_start", true)

        // There is no updatedAt filter, so every record created by the user is fetched, ordered by
        // historyId alone.
        val firestoreQuery_ = mFirestore
            .collection("app_inventory_history_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("historyId")

        val dataController = FirestorePagination()

        val dataStoreInstance = ProductRepository.getInstance(Application.appContext)

        try {
            var count = 0

            var snapshots = dataController.fetchNextPage(firestoreQuery_, "historyId")

            do {
                val prodsList: MutableList<InventoryHistoryEntity> = mutableListOf()

                for (snapshot in snapshots) {

                    try {
                        val inventoryHistoryEntity =
                            snapshot.toObject(InventoryHistoryEntity::class.java)
                        if (inventoryHistoryEntity != null) prodsList.add(inventoryHistoryEntity)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    dataStoreInstance.insertInventoryHistoryList(prodsList)
                    // count grows only after a successful insert, so the success figure counts
                    // stored rows, not fetched documents.
                    count += prodsList.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    // Unlike the incremental sync, the error is rethrown so the outer catch
                    // reports failure and returns false; pages already inserted remain.
                    throw e
                }

                // a page shorter than the pagination page size (100) is the last one
                if (snapshots.size != 100) {
                    // Example: 250 records come as pages of 100, 100 and 50, and the page of 50
                    // ends the loop with success count "250". If the records exactly fill pages,
                    // the loop stops only when a later page holds fewer than 100.
                    fbAnalyticsPropBuilder.putValue("inventory_history_restore__callback", true)
                    fbAnalyticsPropBuilder.putValue(
                        "inventory_history_task_success",
                        count.toString()
                    )

                    // The flag is written only on this normal end, so a failed restore leaves it
                    // unset; apply commits the change asynchronously.
                    val editor: SharedPreferences.Editor = syncManager.editor
                    editor.putBoolean("product_downloaded", true)
                    editor.apply()
                    break
                } else
                    snapshots =
                        dataController.fetchNextPage(firestoreQuery_, "historyId")
            } while (true)
        } catch (e: Exception) {
            fbAnalyticsPropBuilder.putValue("inventory_task_failed", true)
            // Both the failure flag and the exception's message go to the analytics builder.
            fbAnalyticsPropBuilder.putValue("inventory_task_exception", e.localizedMessage)

            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
        // This is reached only when paging ended normally.
        return true
    }

    suspend fun restoreInventoryHistoryDataManual(
        fbAnalyticsPropBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage("AppInventoryHistoryStoreRepo", "restoreInventoryHistoryDataManual")

        fbAnalyticsPropBuilder.putValue("inventory_history_restore_start", true)

        // This query filters on bookId matching the business id rather than on createdByUser, so
        // it returns the business's records whoever created them.
        val firestoreQuery_ = mFirestore
            .collection("app_inventory_history_store")
            .whereEqualTo("bookId", User.getBusinessId())
            .orderBy("historyId")

        val dataController = FirestorePagination()

        val dataStoreInstance = ProductRepository.getInstance(Application.appContext)

        try {
            var count = 0

            var snapshots = dataController.fetchNextPage(firestoreQuery_, "historyId")

            do {
                val prodsList: MutableList<InventoryHistoryEntity> = mutableListOf()

                for (snapshot in snapshots) {

                    try {
                        val inventoryHistoryEntity =
                            snapshot.toObject(InventoryHistoryEntity::class.java)
                        if (inventoryHistoryEntity != null) prodsList.add(inventoryHistoryEntity)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    dataStoreInstance.insertInventoryHistoryList(prodsList)
                    count += prodsList.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }

                // a page shorter than the pagination page size (100) is the last one
                if (snapshots.size != 100) {
                    fbAnalyticsPropBuilder.putValue("inventory_history_restore_callback", true)
                    fbAnalyticsPropBuilder.putValue(
                        "inventory_history_task_success",
                        count.toString()
                    )

                    val editor: SharedPreferences.Editor = syncManager.editor
                    // A separate flag key from the automatic restore, so each kind of restore
                    // tracks its own completion.
                    editor.putBoolean("manual_product_history_downloaded", true)
                    editor.apply()
                    break
                } else
                    snapshots =
                        dataController.fetchNextPage(firestoreQuery_, "historyId")
            } while (true)
        } catch (e: Exception) {
            // Unlike the automatic restore, only the failure flag is recorded, not the exception
            // message.
            fbAnalyticsPropBuilder.putValue("inventory_task_failed", true)

            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
        // Reached only when a page shorter than a full one has ended paging.
        return true
    }
}
