/*
 * Writes cash transaction entities to a Firestore collection, using each entity's
 * cashTransactionId as the document ID, and turns the outcome into a Response instead of letting
 * exceptions escape. Both methods perform the same full-document write. A failure is logged with
 * the transaction ID before a failure response is built from the exception message.
 */
package com.garlazo.bulk.data.remote

import com.garlazo.bulk.EXPENSE_TRANSACTION_STORE
import com.garlazo.bulk.data.local.BaseRemoteStore
import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashTransactionEntity
import kotlinx.coroutines.tasks.await
import com.garlazo.utils.logCrashlyticsMessage
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

internal class UserTransactionRemoteDataStore @Inject constructor(
    private val fireStore: FirebaseFirestore
) : BaseRemoteStore(), UserTransactionRemoteStore {

    override suspend fun saveCashTransaction(transactionEntity: CashTransactionEntity): Response<String> {
        return try {

            // Calling set() without merge options replaces any existing document with this ID, so
            // saving the same ID twice overwrites it rather than duplicating it. await() suspends
            // until Firestore reports the result of the write.
            fireStore.collection(fireStore.EXPENSE_TRANSACTION_STORE)
                .document(transactionEntity.cashTransactionId)
                .set(transactionEntity)
                .await()

            successResponseForFirebase()

        } catch (e: Exception) {

            e.logCrashlyticsMessage("[FireStore][CashTransactionEntity]Failed." +
                "ID:${transactionEntity.cashTransactionId}," +
                "Trace:${e.localizedMessage}")

            failureResponseForFirebase(e.message)
        }
    }

    /**
     * This performs the same write as saveCashTransaction, so updating an ID that does not exist
     * yet creates the document.
     */
    override suspend fun updateExpenseTransaction(transactionEntity: CashTransactionEntity): Response<String> {
        return try {

            fireStore.collection(fireStore.EXPENSE_TRANSACTION_STORE)
                .document(transactionEntity.cashTransactionId)
                .set(transactionEntity)
                .await()

            successResponseForFirebase()

        } catch (e: Exception) {

            e.logCrashlyticsMessage("[FireStore][CashTransactionEntity]Failed." +
                "ID:${transactionEntity.cashTransactionId}," +
                "Trace:${e.localizedMessage}")

            failureResponseForFirebase(e.message)
        }
    }
}
