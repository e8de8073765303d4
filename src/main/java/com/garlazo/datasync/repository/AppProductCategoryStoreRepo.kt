/*
 * Restores product categories from the Firestore collection app_product_category_store into the
 * local database, either for the session user or for a user id the caller supplies. Both methods
 * query documents whose createdByUser matches, ordered by id, and fetch them page by page through
 * a single FirestorePagination object. Each page is converted to ProductCategoryEntity rows and
 * passed to productCategoryDao.insertAll before the next fetch. A completed run stores the
 * inserted count in propBuilder, sets its own SyncManager flag and returns true. Any exception
 * from fetching or inserting records the failure in propBuilder and returns false without setting
 * the flag.
 */
package com.garlazo.datasync.repository

import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class AppProductCategoryStoreRepo {

    /**
     * Created on first use, so constructing the repository makes no Firestore call.
     */
    private val mFirestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Restores the categories owned by User.getUserId(); on success it sets the product_category
     * flag, which is separate from the flag the manual variant sets.
     */
    suspend fun restoreProductCategoryData(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager,
        productCategoryDao: ProductCategoryDao
    ): Boolean {
        Utilities.logMessage("AppProductCategoryStoreRepo", "restoreProductCategoryData")
        mFirestore.collection("app_product_category_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("id")
            .let{
                var uploadCount = 0

                // Reused for every page of this query with the order field id, so continuing from
                // the previous page depends on state held in fp.
                val fp = FirestorePagination()
                try {
                    var task : List<DocumentSnapshot> =fp.fetchNextPage(it, "id")

                    do {
                        // A document that fails to convert is reported and dropped, so the restore
                        // continues and that row is neither inserted nor counted.
                        val data = task.map { snapShot ->
                            try {
                                snapShot.toObject(ProductCategoryEntity::class.java)

                            } catch (cause: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(cause)
                                cause.printStackTrace()
                                null
                            }
                        }.mapNotNull{
                            it
                        }.map {
                            it
                        }
                        // An insert failure is reported and rethrown, so the restore ends as a
                        // failure and is not marked complete.
                        try {
                            productCategoryDao.insertAll(data)
                            uploadCount+=data.size
                        } catch (cause: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(cause)
                            cause.printStackTrace()
                            throw cause
                        }

                        // a full page means more documents may follow
                        val hasMore = task.size == 100
                        if (hasMore) {
                            task = fp.fetchNextPage(it, "id")
                        }

                    }while (hasMore)
                    // The count is stored as text, so 250 inserted rows are recorded as the string
                    // 250.
                    propBuilder.putValue("product_cross_success", uploadCount.toString())
                    val editor = syncManager.editor
                    // Reached only once every page has been inserted; an exception on any page
                    // skips this write, so the data still reads as not restored afterwards.
                    editor.putBoolean("product_category", true)
                    editor.apply()
                    return true
                } catch (cause: Exception) {
                    propBuilder.putValue("product_cross_failed", true)
                    propBuilder.putValue("product_cross_exception", cause.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(cause)
                    cause.printStackTrace()
                    return false
                }
            }
    }

    /**
     * Uses the same paging and insert flow as restoreProductCategoryData, but filters on the given
     * userId instead of the session user, and on success sets manual_product_category_downloaded
     * instead of product_category.
     */
    suspend fun restoreProductCategoryDataManual(
        propBuilder: AppAnalytics.PropBuilder,
        userId: String,
        syncManager: SyncManager,
        productCategoryDao: ProductCategoryDao
    ): Boolean {
        Utilities.logMessage("AppProductCategoryStoreRepo", "restoreProductCategoryDataManual")
        mFirestore.collection("app_product_category_store")
            .whereEqualTo("createdByUser", userId)
            .orderBy("id")
            .let{
                var uploadCount = 0

                val fp = FirestorePagination()
                try {
                    var task : List<DocumentSnapshot> =fp.fetchNextPage(it, "id")

                    // Suppose the pages come back with 100, 100 and 40 documents: the loop fetches
                    // three times and stops after the 40-row page. If a full page is followed by
                    // an empty one, an empty list is inserted and the loop ends.
                    do {
                        val data = task.map { snapShot ->
                            try {
                                snapShot.toObject(ProductCategoryEntity::class.java)

                            } catch (cause: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(cause)
                                cause.printStackTrace()
                                null
                            }
                        }.mapNotNull{
                            it
                        }.map {
                            it
                        }
                        // Insert failures are reported and rethrown, so the restore returns false.
                        try {
                            productCategoryDao.insertAll(data)
                            uploadCount+=data.size
                        } catch (cause: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(cause)
                            cause.printStackTrace()
                            throw cause
                        }

                        // a full page means more documents may follow
                        val hasMore = task.size == 100
                        if (hasMore) {
                            task = fp.fetchNextPage(it, "id")
                        }

                    }while (hasMore)
                    propBuilder.putValue("product_cross_success", uploadCount.toString())
                    val editor = syncManager.editor
                    editor.putBoolean("manual_product_category_downloaded", true)
                    editor.apply()
                    return true
                } catch (cause: Exception) {
                    // Unlike the session-user restore, this failure path records only the failed
                    // flag and no exception message.
                    propBuilder.putValue("product_cross_failed", true)
                    FirebaseCrashlytics.getInstance().recordException(cause)
                    cause.printStackTrace()
                    return false
                }
            }
    }
}
