/*
 * Writes cash category entities to a Firestore collection as one document per cashCategoryId and
 * turns each outcome into a Response through the BaseRemoteStore helpers. Save and update perform
 * the same set call, so either one creates the document or replaces it. Each call suspends until
 * Firestore finishes the write. Any exception is logged and then returned as a failure Response
 * instead of being thrown.
 */
package com.garlazo.bulk.data.remote

import com.garlazo.bulk.data.local.BaseRemoteStore
import com.garlazo.bulk.model.Response
import com.garlazo.database.entity.CashCategoryEntity
import kotlinx.coroutines.tasks.await
import com.garlazo.utils.logCrashlyticsMessage
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

class CashCategoryRemoteDataStore @Inject constructor(
    private val fireStore: FirebaseFirestore
) : BaseRemoteStore(), CashCategoryRemoteStore {

    override suspend fun saveCashCategory(categoryEntity: CashCategoryEntity) : Response<String> {
        return try {
            fireStore
                .collection("app_expense_category_store")
                .document(categoryEntity.cashCategoryId).set(categoryEntity).await()
            successResponseForFirebase()
        } catch (e: Exception) {
            // The category ID and the exception message are logged before the failure is returned,
            // because the caller sees only the message.
            e.logCrashlyticsMessage("[FireStore][CashCategoryEntity]Failed.ID:${categoryEntity.cashCategoryId},Trace:${e.localizedMessage}")
            failureResponseForFirebase(e.message)
        }
    }

    /**
     * Runs the same write as saveCashCategory, so it also creates the document when it does not
     * exist yet.
     */
    override suspend fun updateCashCategory(categoryEntity: CashCategoryEntity): Response<String> {
        return try {
            fireStore
                .collection("app_expense_category_store")
                .document(categoryEntity.cashCategoryId).set(categoryEntity).await()
            successResponseForFirebase()
        } catch (e: Exception) {
            e.logCrashlyticsMessage("[FireStore][CashCategoryEntity]Failed.ID:${categoryEntity.cashCategoryId},Trace:${e.localizedMessage}")
            failureResponseForFirebase(e.message)
        }
    }
}
