/*
 * Copies expense category records from the Firestore collection app_expense_category_store into
 * the local cash repository, one page at a time. Two restore methods pull every record for the
 * current user, or for the current business by bookId, and record a downloaded flag in the given
 * SyncManager. Two incremental methods pull only records past a stored point, either an updatedAt
 * time or a serverSeq value, and skip records whose updatedByDevice matches this device. Every
 * method follows the same path: fetch a page, convert each document, insert the page, then stop on
 * a short page. The saved flag or sync point is written only after the loop ends without an
 * exception, and the result is returned as a Boolean.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.datasync.AppCustomerCategorySyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * The class holds no state except the lazily built Firestore handle. Each call builds its own
 * query and FirestorePagination, so separate calls never share a paging position.
 */
class AppExpenseCategoryStoreRepo {

    /**
     * Restores all categories created by the current user. It returns true and sets
     * category_downloaded only if every page was fetched and inserted. Any exception reaching the
     * outer catch records failure details in propBuilder and returns false.
     */
    suspend fun restoreCategoryData(propBuilder: AppAnalytics.PropBuilder, syncManager: SyncManager): Boolean {
        Utilities.logMessage("AppExpenseCategoryStoreRepo", "restoreCategoryData")
        var success = false
        propBuilder.putValue("category_data_restore_start", true)
        // The query is ordered by cashCategoryId, the same field name passed to fetchNextPage on
        // each call.
        val query = mFirestore.collection("app_expense_category_store")
                .whereEqualTo("createdByUser", User.getUserId())
                .orderBy("cashCategoryId")

        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)

        try {
            var categoriesSynced = 0
            // The same pagination object is used for every call in the loop, so each fetch depends
            // on the state left by the one before it.
            var result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            // A page shorter than the page size is the last one
            while (true) {
                val firestoreCustomerDataList: MutableList<CashCategoryEntity> = arrayListOf()
                // A document that fails to convert is logged and dropped, and the rest of the page
                // is still inserted. Null results are skipped without logging.
                for (documentSnapshot in result) {
                    try {
                        val cashCategory = documentSnapshot.toObject(CashCategoryEntity::class.java)
                        if (cashCategory != null) {
                            firestoreCustomerDataList.add(cashCategory)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // Each page is inserted before the next one is fetched. If a later page fails,
                    // the pages already inserted stay in the local store, but the method still
                    // returns false.
                    cashRepository.insertCashCategoriesSync(firestoreCustomerDataList)
                    categoriesSynced += firestoreCustomerDataList.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }

                // With a page size of 50, pages of 50, 50 and 12 stop the loop after the third
                // fetch. With exactly 100 records, a fourth fetch returns 0 records, an empty list
                // is inserted, and then the loop stops.
                if (result.size != firestorePagination.pageSize) {
                    break
                }
                result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            }
            propBuilder.putValue("category_data_callback", true)
            // The count holds converted and inserted entities, not fetched documents, and is
            // stored as text. For example, 112 becomes "112".
            propBuilder.putValue("category_data_task_success", categoriesSynced.toString() + "")
            val editor = syncManager.editor
            editor.putBoolean("category_downloaded", true)
            editor.apply()
            success = true
        } catch (e: Exception) {
            propBuilder.putValue("category_data_task_failed", true)
            propBuilder.putValue("category_data_task_exception", e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return success
    }

    /**
     * Same flow as restoreCategoryData, but it filters on bookId equal to the current business id
     * and sets manual_cash_category_downloaded. On failure it sets only the failed flag, without
     * the exception message, and does not print the stack trace.
     */
    suspend fun restoreCategoryDataManual(propBuilder: AppAnalytics.PropBuilder, syncManager: SyncManager): Boolean {
        Utilities.logMessage("AppExpenseCategoryStoreRepo", "restoreCategoryDataManual")
        var success = false
        propBuilder.putValue("category_data_restore_start", true)

        val query = mFirestore.collection("app_expense_category_store")
                .whereEqualTo("bookId", User.getBusinessId())
                .orderBy("cashCategoryId")

        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)

        try {
            var categoriesSynced = 0
            var result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            while (true) {
                val firestoreCustomerDataList: MutableList<CashCategoryEntity> = arrayListOf()
                for (documentSnapshot in result) {
                    try {
                        val cashCategory = documentSnapshot.toObject(CashCategoryEntity::class.java)
                        if (cashCategory != null) {
                            firestoreCustomerDataList.add(cashCategory)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    cashRepository.insertCashCategoriesSync(firestoreCustomerDataList)
                    categoriesSynced += firestoreCustomerDataList.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }

                if (result.size != firestorePagination.pageSize) {
                    break
                }
                result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            }

            propBuilder.putValue("category_data_callback", true)
            propBuilder.putValue("category_data_task_success", categoriesSynced.toString() + "")
            val editor = syncManager.editor
            editor.putBoolean("manual_cash_category_downloaded", true)
            editor.apply()

            success = true
        } catch (e: Exception) {
            propBuilder.putValue("category_data_task_failed", true)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return success
    }

    /**
     * Downloads the user's categories updated since the last sync time, skipping the ones
     * last changed from this device, and then stores the new sync time.
     */
    suspend fun insertCustomerCategoryData(): Boolean {
        Utilities.logMessage("AppExpenseCategoryStoreRepo", "insertCustomerCategoryData")

        // Because the filter is strictly greater than the stored sync time, a record whose
        // updatedAt equals that time exactly is not fetched.
        val query: Query = mFirestore.collection("app_expense_category_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", AppCustomerCategorySyncManager.getInstance().syncTime)
            .orderBy("updatedAt")
            .orderBy("cashCategoryId")

        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)

        try {
            var result = firestorePagination.fetchNextPage(query, "cashCategoryId")

            while (true) {
                val customerCategoriesList: MutableList<CashCategoryEntity> = arrayListOf()
                for (documentSnapshot in result) {
                    try {
                        val customerCategory = documentSnapshot.toObject(CashCategoryEntity::class.java)
                        if (customerCategory != null) {
                            if (Utility.isSameValue(SessionManager.getInstance().deviceId, customerCategory.updatedByDevice))
                                continue
                            customerCategoriesList.add(customerCategory)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // Records skipped for this device are neither inserted nor reflected anywhere
                    // else, so a page can be inserted as an empty list.
                    cashRepository.insertCashCategoriesSync(customerCategoriesList)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }

                if (result.size != firestorePagination.pageSize) {
                    break
                }
                result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            }

            // This is reached only when every page was fetched without throwing, so a failed fetch
            // leaves the old sync time and the next run starts from the same point. A failed page
            // insert is rethrown and also leaves the old sync time.
            AppCustomerCategorySyncManager.getInstance().setSyncTime(System.currentTimeMillis())
            return true

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Incremental pull keyed on serverSeq instead of time. Only records with a serverSeq greater
     * than the stored LAST_SYNC_TIME value are requested, and after a full pass the stored value
     * is raised to the highest serverSeq that was inserted.
     */
    suspend fun insertPaymentCategoryData(): Boolean {
        Utilities.logMessage("AppExpenseCategoryStoreRepo", "insertPaymentCategoryData")

        // The LAST_SYNC_TIME preference holds a server sequence number here, not a clock time. Its
        // default of 0 means the first run asks for every record with a positive serverSeq.
        val query: Query = mFirestore.collection("app_expense_category_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("serverSeq", SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0L))
            .orderBy("cashCategoryId")

        val firestorePagination = FirestorePagination()
        val cashRepository = CashRepository.getInstance(Application.appContext)

        try {

            // Starting from the stored value means highestSeq can only stay equal or grow. For
            // example, if the stored value is 100 and the inserted records carry 105, 130 and 120,
            // it ends at 130.
            var highestSeq = SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0L)
            var result = firestorePagination.fetchNextPage(query, "cashCategoryId")

            while (true) {
                val customerCategoriesList: MutableList<CashCategoryEntity> = arrayListOf()
                for (documentSnapshot in result) {
                    try {
                        val customerCategory = documentSnapshot.toObject(CashCategoryEntity::class.java)
                        if (customerCategory != null) {
                            if (Utility.isSameValue(SessionManager.getInstance().deviceId, customerCategory.updatedByDevice))
                                continue
                            customerCategoriesList.add(customerCategory)
                            // Keep the highest server sequence seen as the next sync point
                            if (highestSeq < customerCategory.serverSeq) {
                                highestSeq = customerCategory.serverSeq
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    cashRepository.insertCashCategoriesSync(customerCategoriesList)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }

                if (result.size != firestorePagination.pageSize) {
                    break
                }

                result = firestorePagination.fetchNextPage(query, "cashCategoryId")
            }

            // The preference is read again, and a write happens only when a higher sequence was
            // seen. For example, if no record exceeded 100, nothing is written. Because this runs
            // only after the loop, a failed fetch or insert keeps the old value.
            if (SetupManager.getInstance().preferences.getLong("LAST_SYNC_TIME", 0L) < highestSeq) {
                val editor = SetupManager.getInstance().editor
                editor.putLong("LAST_SYNC_TIME", highestSeq)
                editor.apply()
            }
            return true

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Built on first use by whichever method runs first. After that, every query from this
     * repository object goes through the same default Firestore instance.
     */
    private val mFirestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }
}
