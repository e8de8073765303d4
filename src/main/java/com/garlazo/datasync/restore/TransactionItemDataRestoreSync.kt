/*
 * Restores the transaction items of one Firestore document into the local repository while a
 * restore dialog shows progress. execute first logs a start event and sets the dialog to its
 * recovering state, then fetches the document at tableName/targetId, maps it to
 * TransactionItemListDto and inserts each item. The dialog is resumed only when fetch and inserts
 * finish without throwing. Failures go to Crashlytics and into propBuilder.
 */
package com.garlazo.datasync.restore

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.TransactionItemListDto
import com.garlazo.database.repository.TransactionRepository
import kotlinx.coroutines.tasks.await
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionItemDataRestoreSync(
    val dialog: DataRestoreDialog,
    val targetId: String,
    val tableName: String
) {

    private val mFirestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    private suspend fun loadDataFromFirestore() {
        try {
            val ref: DocumentReference = mFirestore.collection(tableName).document(targetId)
            val transactionRepository: TransactionRepository =
                TransactionRepository.getInstance(Application.appContext)

            // await suspends until the get task completes; a failed fetch throws here and is
            // handled by the outer catch.
            val documentSnapshot = ref.get().await() as DocumentSnapshot?

            // Failures while saving the items are reported apart from failures while loading the document
            try {
                if (documentSnapshot != null) {
                    val transactionItemListDto: TransactionItemListDto? =
                        documentSnapshot.toObject(TransactionItemListDto::class.java)

                    if (transactionItemListDto != null) {
                        // Items are inserted one by one, so if an insert throws, earlier items
                        // stay saved and the dialog is not resumed.
                        for (item in transactionItemListDto.itemList) {
                            transactionRepository.insertTransactionItems(item)
                        }
                    }
                }
                // Also reached when the snapshot is null or does not map, so an empty restore
                // still resumes the dialog.
                resumeActivityDialog()
            } catch (e: Exception) {
                propBuilder.putValue("category_txn_task_failed", e.message)
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            propBuilder.putValue("transaction_data_task_exception", e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Holds failure details from both catch blocks; it is separate from the builder used for the
     * start event.
     */
    private val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()

    private suspend fun onPreExecute() {
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("target_id", targetId)
        builder.putValue("status", "start")
        AppAnalytics.logEventWithProps("data_restore_start", builder, false, false)
        setRecoveringStateDialog()
    }

    private suspend fun resumeActivityDialog() {
        // Dialog calls run on the main dispatcher, and the caller continues on its own context
        // afterwards.
        withContext(Dispatchers.Main) {
            dialog.resumeActivity()
        }
    }

    private suspend fun setRecoveringStateDialog() {
        withContext(Dispatchers.Main) {
            dialog.setRecoveringState()
        }
    }

    suspend fun execute() {
        // The outer catch mostly covers onPreExecute, since loadDataFromFirestore handles its own
        // exceptions.
        try {
            onPreExecute()
            loadDataFromFirestore()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
