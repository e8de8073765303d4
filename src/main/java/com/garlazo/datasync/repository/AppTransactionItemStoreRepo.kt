/*
 * Restores the items of one transaction from the Firestore collection app_transaction_item_store,
 * reading the document whose id is the transaction id. The document is mapped to a
 * TransactionItemListDto, and each entry of its itemList is passed on its own to
 * insertTransactionItems on the TransactionRepository. The method returns nothing, and any failure
 * it catches goes only to Crashlytics.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.TransactionItemListDto
import com.garlazo.database.repository.TransactionRepository
import kotlinx.coroutines.tasks.await
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore

class AppTransactionItemStoreRepo {

    private val mFirestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    suspend fun restoreTransactionItemData(transactionId: String) {
        try {
            val transactionItemStoreCollectionRef = mFirestore.collection("app_transaction_item_store")
            val query = transactionItemStoreCollectionRef.document(transactionId)

            val result = query.get().await()
            if (result != null) {
                try {
                    val itemEntity = result.toObject(TransactionItemListDto::class.java)
                    // A missing document maps to null, so nothing is inserted and no error is
                    // raised.
                    itemEntity?.let {
                        for (e in it.itemList) {
                            TransactionRepository.getInstance(Application.appContext).insertTransactionItems(e)
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (exception: Exception) {
            // This analytics event fires only when the fetch itself fails. A mapping or insert
            // failure is caught by the inner block and recorded without the event.
            AppAnalytics.trackEventSafely("category_txn_task_exception")
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
