/*
 * Writes product categories and product-category associations to two Firestore collections, reads
 * them back per book, and fetches category name suggestions from a REST service. Categories use
 * their own id as document id. Associations use a "productId::categoryId" key, so the batch
 * deletes can address each one without a query. Deletes are soft: they set a "deleted" field to 1
 * rather than removing documents. Each public method catches any exception, records it, and
 * returns an empty list or nothing instead of throwing.
 */
package com.garlazo.activities.productcategory.data

import com.garlazo.Application
import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef
import com.garlazo.activities.productcategory.data.model.ProductCategoryService
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.datasync.migration.SyncTableEnum
import com.garlazo.enums.Language
import com.garlazo.session.AccountingDataSyncHelper
import com.garlazo.session.SessionManager
import kotlinx.coroutines.tasks.await
import com.garlazo.utils.recordException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class ProductCategoryRemote @Inject constructor(
    private val service: ProductCategoryService,
    private val sessionManager: SessionManager
) : ProductCategoryRemoteDataSource {
    /**
     * Both collection references come from the default Firestore instance and are resolved once,
     * when this object is constructed.
     */
    private val categoryCollection =
        FirebaseFirestore.getInstance().collection(CATEGORY_COLLECTION)
    private val associationCollection =
        FirebaseFirestore.getInstance().collection(ASSOCIATION_COLLECTION)

    companion object {
        const val CATEGORY_COLLECTION = "app_product_category_store"
        const val ASSOCIATION_COLLECTION = "app_product_category_association_store"
    }

    /**
     * set() writes the whole entity under category.id, replacing any existing document with that
     * id. The same entity is then handed to AccountingDataSyncHelper under PRODUCT_CATEGORY. If
     * Application.appContext is null, the resulting exception is caught and recorded like any
     * other failure.
     */
    override suspend fun createCategory(category: ProductCategoryEntity) {
        try {
            categoryCollection
                .document(category.id)
                .set(category)
            AccountingDataSyncHelper.updateEntity(
                Application.appContext!!,
                category,
                SyncTableEnum.PRODUCT_CATEGORY,
                category.id
            )
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * All associations go into one write batch; for example, productId "p1" and categoryId "c2"
     * land in document "p1::c2". Afterwards, each association is passed to the sync helper keyed
     * by its own id().
     */
    override suspend fun createProductCategoryAssociations(associations: List<ProductCategoryCrossRef>) {
        try {
            // Inside this SAM lambda, `this` is the enclosing ProductCategoryRemote, which the
            // helper uses to reach associationCollection.
            Firebase.firestore.runBatch { batch ->
                createAssociationsBatch(associations, this, batch)
            }
            associations.forEach {
                AccountingDataSyncHelper.updateEntity(
                    Application.appContext!!,
                    it,
                    SyncTableEnum.PRODUCT_CATEGORY_ASSOCIATION,
                    it.id()
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only the Firestore flag changes here; unlike deleteCategoryEntity, no sync helper call
     * follows.
     */
    override suspend fun deleteCategory(categoryId: String) {
        try {
            // Soft delete: the document is flagged, not removed
            categoryCollection.document(categoryId)
                .update(mapOf("deleted" to 1))
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * A null categoryEntity throws at the `!!`, before anything is written; that exception is
     * caught and recorded.
     */
    override suspend fun deleteCategoryEntity(categoryEntity: ProductCategoryEntity?) {
        try {
            categoryCollection.document(categoryEntity!!.id)
                .update(mapOf("deleted" to 1))
            AccountingDataSyncHelper.updateEntity(
                Application.appContext!!,
                categoryEntity,
                SyncTableEnum.PRODUCT_CATEGORY,
                categoryEntity.id
            )
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * Flags the association for every product in productIds against the single categoryId, using
     * the same key format that createAssociationsBatch wrote.
     */
    override suspend fun deleteMultipleCategoryProductAssociations(productIds: List<String>, categoryId: String) {
        try {
            Firebase.firestore.runBatch { batch ->
                deleteCategoryAssociationsBatch(productIds, this, categoryId, batch)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The mirror of the method above: one product, many categories, with each key built as
     * productId::categoryId.
     */
    override suspend fun deleteMultipleProductCategoryAssociations(productId: String, categoryIds: List<String>) {
        try {
            Firebase.firestore.runBatch { batch ->
                deleteProductAssociationsBatch(categoryIds, this, productId, batch)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only documents with deleted == 0 are returned. Documents that convert to null are dropped,
     * and a null snapshot gives an empty list.
     */
    override suspend fun getRemoteCategories(bookId: String): List<ProductCategoryEntity> {
        return try {
            (
                categoryCollection
                    .whereEqualTo("bookId", bookId)
                    .whereEqualTo("deleted", 0)
                    .get()
            ).await()?.documents?.map { it.toObject(ProductCategoryEntity::class.java) }?.filterNotNull() ?: listOf()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }
    }

    /**
     * No "deleted" filter is applied, so soft-deleted associations are returned along with live
     * ones.
     */
    override suspend fun getRemoteProductCategoryAssociations(bookId: String): List<ProductCategoryCrossRef> {
        return try {
            (
                associationCollection.whereEqualTo("bookId", bookId).get()
            ).await()?.documents?.map { it.toObject(ProductCategoryCrossRef::class.java) }?.filterNotNull() ?: listOf()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }
    }

    override suspend fun getSuggestion(query: String): List<String> {
        return try {
            // A blank query returns immediately without calling the service; this `return` exits
            // the whole function, not just the try block.
            if (query.isBlank()) return listOf()
            // Only the English language code maps to "en"; the default, Indonesian and any
            // unrecognised code all map to "id".
            val languageCode = when (sessionManager.appLanguage) {
                Language.DEFAULT.langCd -> "id"
                Language.INDONESIAN.langCd -> "id"
                Language.ENGLISH.langCd -> "en"
                else -> "id"
            }
            // A null, empty or error response all yield an empty list; a success yields one
            // subCategory string per item in the body data.
            when (val response = service.getSuggestion(query, languageCode)) {
                is ApiEmptyResponse, null -> {
                    listOf()
                }
                is ApiErrorResponse -> {
                    listOf()
                }
                is ApiSuccessResponse -> {
                    response.body.data.map { it.subCategory }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }
    }

    /**
     * Behaves the same as createCategory: the document is fully overwritten and the entity is
     * re-sent to the sync helper.
     */
    override suspend fun updateCategory(category: ProductCategoryEntity) {
        try {
            categoryCollection
                .document(category.id)
                .set(category)
            AccountingDataSyncHelper.updateEntity(
                Application.appContext!!,
                category,
                SyncTableEnum.PRODUCT_CATEGORY,
                category.id
            )
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * Receives the instance explicitly because it is called from inside the runBatch lambda; it
     * only queues writes, which commit when the batch does.
     */
    private fun createAssociationsBatch(
        list: List<ProductCategoryCrossRef>,
        remote: ProductCategoryRemote,
        batch: WriteBatch
    ) {
        list.forEach {
            val ref = remote.associationCollection.document(remote.formatAssociationIdForFirebase(it))
            batch.set(ref, it)
        }
    }

    private fun deleteCategoryAssociationsBatch(
        productIds: List<String>,
        remote: ProductCategoryRemote,
        categoryId: String,
        batch: WriteBatch
    ) {
        productIds.forEach {
            val ref = remote.associationCollection.document(remote.formatAssociationIdForFirebase(it, categoryId))
            batch.update(ref, mapOf("deleted" to 1))
        }
    }

    private fun deleteProductAssociationsBatch(
        categoryIds: List<String>,
        remote: ProductCategoryRemote,
        productId: String,
        batch: WriteBatch
    ) {
        categoryIds.forEach {
            val ref = remote.associationCollection.document(remote.formatAssociationIdForFirebase(productId, it))
            batch.update(ref, mapOf("deleted" to 1))
        }
    }

    /**
     * Joins the two ids with "::"; for example, ("p1", "c2") gives "p1::c2".
     */
    private fun formatAssociationIdForFirebase(productId: String, categoryId: String): String {
        return "$productId::$categoryId"
    }
    /**
     * Must produce the same format as the overload above, so that keys written at creation match
     * the keys later flagged as deleted.
     */
    private fun formatAssociationIdForFirebase(crossRef: ProductCategoryCrossRef): String {
        return "${crossRef.productId}::${crossRef.categoryId}"
    }
}
