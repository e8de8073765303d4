/*
 * Pulls customer documents from the Firestore collection customer_store into the local
 * CustomerRepository. Pages are read through FirestorePagination on customerId, and each page is
 * inserted before the next is fetched. The incremental sync fetches only the current user's
 * documents updated after the stored customer sync time, and it moves that time forward on
 * success. The two restore methods fetch everything, one by creator and one by business id, and
 * set a downloaded flag through the given SyncManager. Documents that fail to map are skipped, but
 * a failed insert aborts the run and the method returns false.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class CustomerStoreRepo {

    private val mFirestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Returns true only when every page was fetched and inserted. The new sync time is the device
     * clock at the end of the run, not the largest updatedAt that was read.
     */
    suspend fun insertCustomerDataNew(): Boolean {
        Utilities.logMessage("CustomerStoreRepo", "insertCustomerDataNew")
        val customerStoreCollectionRef: CollectionReference = mFirestore.collection("customer_store")
        // Only documents strictly newer than the stored sync time match. A document whose
        // updatedAt equals that time exactly is not fetched again.
        val query = customerStoreCollectionRef
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", AppCustomerSyncManager.getInstance().getCustomerSyncTime())
            .orderBy("updatedAt")
            .orderBy("customerId")
        val firestorePagination = FirestorePagination()
        val customerRepository = CustomerRepository.getInstance(Application.appContext)
        try {
            do {
                // The loop depends on each call on this one FirestorePagination instance returning
                // the page that follows the previous one. The result is cast to a list of
                // DocumentSnapshot.
                val dc = firestorePagination.fetchNextPage(query,
                    "customerId") as List<DocumentSnapshot>
                val list = mutableListOf<CustomerEntity>()

                for (dc1 in dc) {
                    try {
                        val customerEntity = dc1.toObject(CustomerEntity::class.java)
                        // Skips documents whose updatedByDevice matches this device's id, so
                        // changes written from this device are not inserted again. If every
                        // document on a page is skipped, an empty list still goes to insertList.
                        if (customerEntity != null &&
                            !Utility.isSameValue(
                                SessionManager.getInstance().deviceId,
                                customerEntity.updatedByDevice
                            )
                        ) {
                            list.add(customerEntity)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                // A failed page insert is recorded and rethrown, so the run returns false and
                // keeps the old sync time.
                try {
                    customerRepository.insertList(list)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }
                // a full page of 100 means more documents may follow
            } while(dc.size == 100)
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis())
            return true
        } catch (exception: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
        }
        return false
    }

    /**
     * Full restore for the current user, with no updatedAt filter and no device check, so every
     * mappable document created by the user is inserted. Progress and outcome are written into the
     * caller's propBuilder. The customer_downloaded flag is set only on success.
     */
    suspend fun restoreCustomerData(propBuilder: AppAnalytics.PropBuilder, syncManager: SyncManager): Boolean {
        Utilities.logMessage("CustomerStoreRepo", "restoreCustomerData")
        propBuilder.putValue("customer_data_restore_start", true)
        val customerStoreCollectionRef: CollectionReference = mFirestore.collection("customer_store")
        val query = customerStoreCollectionRef
            .whereEqualTo("createdByUser", User.getUserId())
            .orderBy("customerId")
        val firestorePagination = FirestorePagination()
        val customerRepository = CustomerRepository.getInstance(Application.appContext)
        try {
            // Sums the entities inserted across pages. For example, pages of 100 and 37 give 137,
            // which is reported as a string under customer_data_task_success.
            var count = 0
            do {
                val dc = firestorePagination.fetchNextPage(query,
                    "customerId") as List<DocumentSnapshot>
                val list = mutableListOf<CustomerEntity>()

                for (dc1 in dc) {
                    try {
                        val customerEntity = dc1.toObject(CustomerEntity::class.java)
                        if (customerEntity != null) {
                            list.add(customerEntity)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    customerRepository.insertList(list)
                    // Counts only entities from pages whose insert succeeded. A failed insert
                    // stops the restore.
                    count += list.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }
            } while(dc.size == 100)

            propBuilder.putValue("customer_data_restore_callback", true)
            propBuilder.putValue("customer_data_task_success", count.toString())
            val editor = syncManager.editor
            editor.putBoolean("customer_downloaded", true)
            editor.apply()
            return true
        } catch (exception: java.lang.Exception) {
            propBuilder.putValue("customer_data_task_failed", true)
            propBuilder.putValue("customer_data_task_exception", exception.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        return false
    }
    /**
     * Uses the same paging as restoreCustomerData but matches on bookId equal to the business id,
     * whatever the createdByUser value. On success it sets manual_customer_downloaded instead. Its
     * failure branch marks the task failed but records no message in propBuilder.
     */
    suspend fun restoreCustomerDataManual(propBuilder: AppAnalytics.PropBuilder, syncManager: SyncManager): Boolean {
        Utilities.logMessage("CustomerStoreRepo", "restoreCustomerDataManual")
        propBuilder.putValue("customer_data_restore_start", true)
        val customerStoreCollectionRef: CollectionReference = mFirestore.collection("customer_store")
        val query = customerStoreCollectionRef
            .whereEqualTo("bookId", User.getBusinessId())
            .orderBy("customerId")
        val firestorePagination = FirestorePagination()
        val customerRepository = CustomerRepository.getInstance(Application.appContext)
        try {
            var count = 0
            do {
                val dc = firestorePagination.fetchNextPage(query,
                    "customerId") as List<DocumentSnapshot>
                val list = mutableListOf<CustomerEntity>()
                for (dc1 in dc) {
                    try {
                        val customerEntity = dc1.toObject(CustomerEntity::class.java)
                        if (customerEntity != null) {
                            list.add(customerEntity)
                        }
                    } catch (exception: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        exception.printStackTrace()
                    }
                }
                try {
                    customerRepository.insertList(list)
                    count += list.size
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    throw e
                }
            } while(dc.size == 100)

            propBuilder.putValue("customer_data_restore_callback", true)
            propBuilder.putValue("customer_data_task_success", count.toString())
            val editor = syncManager.editor
            editor.putBoolean("manual_customer_downloaded", true)
            editor.apply()
            return true
        } catch (exception: java.lang.Exception) {
            propBuilder.putValue("customer_data_task_failed", true)
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
        }
        return false
    }
}
