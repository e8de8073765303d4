/*
 * Restores the signed-in user's product–category links from the Firestore collection
 * app_product_category_association_store into the local database. The single method queries
 * documents whose createdByUser is the current user, ordered by createdAt, and reads them page by
 * page through one FirestorePagination object. Each page is converted to ProductCategoryCrossRef
 * rows and inserted through the DAO before the next page is fetched. Only after every page is
 * inserted does it record the count, set the product_category_cross_ref flag in the SyncManager
 * preferences and return true. Any exception instead records failure details in propBuilder and
 * returns false.
 */
package com.garlazo.datasync.repository

import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
import com.garlazo.analytics.AppAnalytics
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class AppProductCategoryAssociationStoreRepo {

    /**
     * Obtained on first access, so creating the repository does not touch Firestore.
     */
    private val mFirestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Returns true only after every page is inserted and the sync flag is written; propBuilder
     * collects either the success count or the failure details for the caller.
     */
    suspend fun restoreProductCategoryDataCrossRef(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager,
        productCategoryDao: ProductCategoryDao): Boolean {
        Utilities.logMessage("AppProductCategoryAssociationStoreRepo", "restoreProductCategoryDataCrossRef")
        mFirestore.collection("app_product_category_association_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("createdAt")
            .let { it ->
                var uploadCount = 0

                // One pagination object serves the whole loop, and every call passes the same
                // query and order field, so moving to the next page depends on state kept inside
                // fp.
                val fp = FirestorePagination()
                try {
                    var task : List<DocumentSnapshot>  = fp.fetchNextPage(it, "createdAt")

                    do {
                        // A document that fails to convert is reported and turned into null, then
                        // dropped, so one malformed document is skipped instead of failing the
                        // restore.
                        val data = task.map { snapShot ->
                            try {
                                snapShot.toObject(ProductCategoryCrossRef::class.java)
                            } catch (cause: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(cause)
                                cause.printStackTrace()
                                null
                            }
                        }.mapNotNull {
                            it
                        }.map {
                            it
                        }
                        // A failed insert is reported and stops the restore, so the flag is not
                        // written and the method returns false.
                        try {
                            productCategoryDao.insertProductCategoryCrossRefBlocking(data)
                            uploadCount+=data.size
                        } catch (cause: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(cause)
                            cause.printStackTrace()
                            throw cause
                        }

                        // a full page means more documents may follow
                        val hasMore = task.size == 100
                        if (hasMore) {
                            task = fp.fetchNextPage(it, "createdAt")
                        }

                    }while (hasMore)

                    // Counts converted rows handed to the DAO, not fetched documents: a page of
                    // 100 with 2 unreadable documents adds 98.
                    propBuilder.putValue("product_cross_ref_success", uploadCount)
                    val editor = syncManager.editor
                    editor.putBoolean("product_category_cross_ref", true)
                    editor.apply()
                    return true
                } catch (cause: Exception) {
                    propBuilder.putValue("product_cross_ref_failed", true)
                    propBuilder.putValue("product_cross_ref_exception", cause.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(cause)
                    cause.printStackTrace()
                    return false
                }
            }
    }
}
