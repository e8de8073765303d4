/*
 * Pulls product documents from the Firestore collection "app_user_product_store" and writes them
 * into the local product database through ProductRepository. Three suspend entry points share one
 * pattern: build a query, fetch pages through FirestorePagination keyed on "productId", map each
 * document with safeProductFromDoc, drop those missing productId, bookId or name, fill in a
 * default measurement, then insert the whole page in one call. A page with a size other than 100
 * ends the loop. The restore variants also bump a product counter in FeaturePrefManager and set a
 * downloaded flag in SyncManager once every page insert has succeeded. The coerce helpers feed the
 * fallback mapping when automatic deserialization throws.
 */
package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.User
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

class AppUserProductStoreRepo {
    /**
     * Created on first use, so building the repo object does not touch Firestore.
     */
    private val firestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Maps a loosely typed Firestore value to a Boolean. Null means "leave the entity default". A
     * String is true only for "true" in any case or exactly "1", so "yes" or "0" give false rather
     * than null. A Number is truncated first, so 0.7 gives false and 2 gives true.
     */
    private fun coerceBoolean(value: Any?): Boolean? {
        when (value) {
            null -> return null
            is Boolean -> return value
            is String -> {
                // Any other string, including an empty one, returns false rather than null, so it
                // still overwrites the entity default.
                return value.equals("true", ignoreCase = true) || value == "1"
            }
            is Number -> return value.toInt() != 0
            else -> return null
        }
    }

    /**
     * Accepts stored numbers of any width or numeric strings. For example, 12L becomes 12.0, "3.5"
     * becomes 3.5 and "abc" becomes null, which keeps the entity default.
     */
    private fun coerceDouble(value: Any?): Double? {
        val numberValue: Double?
        when (value) {
            null -> return null
            is Number -> numberValue = value.toDouble()
            is String -> numberValue = value.toDoubleOrNull()
            else -> return null
        }
        return numberValue
    }

    /**
     * A Number is truncated toward zero (3.9 becomes 3), but a String must be a plain integer:
     * "3.9" gives null, not 3.
     */
    private fun coerceInt(value: Any?): Int? {
        val numberValue: Int?
        when (value) {
            null -> return null
            is Number -> numberValue = value.toInt()
            is String -> numberValue = value.toIntOrNull()
            else -> return null
        }
        return numberValue
    }

    /**
     * The same rules as coerceInt at Long width. Numeric timestamps and serverSeq pass through
     * unchanged, while a decimal or exponent string such as "1.7E12" gives null.
     */
    private fun coerceLong(value: Any?): Long? {
        val longValue: Long?
        when (value) {
            null -> return null
            is Number -> longValue = value.toLong()
            is String -> longValue = value.toLongOrNull()
            else -> return null
        }
        return longValue
    }

    // Falls back to a field-by-field mapping when automatic deserialization fails
    private fun safeProductFromDoc(doc: DocumentSnapshot): ProductEntity? {
        // The fallback runs only when toObject throws. A null from toObject is returned as is and
        // is then skipped by the caller's elvis continue.
        return try {
            doc.toObject(ProductEntity::class.java)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("[ProductMap] toObject failed docId=${doc.id} trace=${e.localizedMessage}")

            val id = doc.getString("productId")
            val bookId = doc.getString("bookId")
            val name = doc.getString("name")
            // Without these three identifying fields the product cannot be stored, so the document
            // is dropped and logged rather than half-built.
            if (Utility.isEmptyString(id) || Utility.isEmptyString(bookId) || Utility.isEmptyString(name)) {
                FirebaseCrashlytics.getInstance().log("[ProductMap] Skip invalid product docId=${doc.id} productId=$id bookId=$bookId name=$name")
                return null
            }

            val entity = ProductEntity()
            entity.productId = id!!
            entity.bookId = bookId!!
            entity.name = name!!
            // From here, each field keeps the default of a fresh ProductEntity when the stored
            // value is absent or cannot be coerced, so one malformed field does not discard the
            // whole product.
            entity.stock = coerceDouble(doc.get("stock")) ?: entity.stock
            entity.initialStock = coerceDouble(doc.get("initialStock")) ?: entity.initialStock
            entity.unitPrice = coerceDouble(doc.get("unitPrice")) ?: entity.unitPrice
            entity.buyingPrice = coerceDouble(doc.get("buyingPrice")) ?: entity.buyingPrice
            entity.minimumStock = coerceInt(doc.get("minimumStock")) ?: entity.minimumStock
            entity.deleted = coerceInt(doc.get("deleted")) ?: entity.deleted
            entity.trackInventory = coerceInt(doc.get("trackInventory")) ?: entity.trackInventory
            entity.category = coerceInt(doc.get("category")) ?: entity.category
            entity.code = doc.getString("code") ?: entity.code
            entity.measurementName = doc.getString("measurementName") ?: entity.measurementName
            entity.measurementId = doc.getString("measurementId") ?: entity.measurementId
            // The Boolean fields are assigned only inside let, so a null coercion leaves the
            // entity default untouched.
            coerceBoolean(doc.get("hasUpdatedPrice"))?.let { entity.hasUpdatedPrice = it }
            coerceBoolean(doc.get("favourite"))?.let { entity.favourite = it }
            coerceBoolean(doc.get("isImportedFromCatalog"))?.let { entity.isImportedFromCatalog = it }
            entity.createdAt = coerceLong(doc.get("createdAt")) ?: entity.createdAt
            entity.updatedAt = coerceLong(doc.get("updatedAt")) ?: entity.updatedAt
            entity.createdByUser = doc.getString("createdByUser") ?: entity.createdByUser
            entity.updatedByUser = doc.getString("updatedByUser") ?: entity.updatedByUser
            entity.createdByDevice = doc.getString("createdByDevice") ?: entity.createdByDevice
            entity.updatedByDevice = doc.getString("updatedByDevice") ?: entity.updatedByDevice
            entity.serverSeq = coerceLong(doc.get("serverSeq")) ?: entity.serverSeq
            entity.dirty = coerceInt(doc.get("dirty")) ?: entity.dirty
            return entity
        }
    }

    /**
     * Incremental sync: fetches only this user's documents whose updatedAt is later than the last
     * recorded sync time. It returns true even when some page inserts failed. Only an exception
     * escaping the loop, such as a failed fetch, returns false.
     */
    suspend fun insertProductData(): Boolean {
        Utilities.logMessage("AppUserProductStoreRepo", "insertProductData")
        // Ordering by updatedAt and then productId keeps the order stable when several documents
        // share an updatedAt value. productId is also the key the pagination cursor is given.
        val query = firestore.collection("app_user_product_store")
            .whereEqualTo("createdByUser", User.getUserId())
            .whereGreaterThan("updatedAt", AppExpenseTransSyncManager.getInstance().getSyncTime())
            .orderBy("updatedAt")
            .orderBy("productId")

        val pagination = FirestorePagination()
        val repository = ProductRepository.getInstance((Application.appContext))
        try {
            while (true) {
                // The query and pagination object are reused on every pass, so each call continues
                // from where the previous page ended.
                val querySnapshot = pagination.fetchNextPage(query, "productId")
                val list = ArrayList<ProductEntity>()
                for (documentSnapshot in querySnapshot) {
                    try {
                        // Validation is repeated after mapping because the toObject path in
                        // safeProductFromDoc returns entities without checking the required
                        // fields.
                        val productEntity = safeProductFromDoc(documentSnapshot) ?: continue
                        if (Utility.isEmptyString(productEntity.productId) || Utility.isEmptyString(productEntity.bookId) || Utility.isEmptyString(productEntity.name)) {
                            FirebaseCrashlytics.getInstance().log("[ProductSync] Skip invalid product docId=${documentSnapshot.id} productId=${productEntity.productId} bookId=${productEntity.bookId} name=${productEntity.name}")
                            continue
                        }
                        // A product with no measurement gets the "Pcs"/"5" pair. Its code is also
                        // regenerated from its name, replacing any code it arrived with.
                        if (Utility.isEmptyString(productEntity.measurementName)) {
                            productEntity.code = (Utility.generateReceiptNumber(productEntity.name))
                            productEntity.measurementName = ("Pcs")
                            productEntity.measurementId = ("5")
                        }
                        list.add(productEntity)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                try {
                    // A failed page insert is recorded but does not stop the loop, so later pages
                    // are still fetched and inserted.
                    repository.insertProductListFromSyncSafely(list)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                // a page shorter than the page size means the last page was reached
                if (querySnapshot.size != 100) {
                    return true
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Full restore of every product created by the current user, with no updatedAt filter. It
     * reports progress into propBuilder and sets "product_downloaded" in SyncManager.
     */
    suspend fun restoreProductData(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage("AppUserProductStoreRepo", "insertProductData")
        propBuilder.putValue("products_restore_start", true)
        val query: Query =
            firestore.collection("app_user_product_store").whereEqualTo("createdByUser", User.getUserId())
                .orderBy("productId")

        val pagination = FirestorePagination();
        val repository = ProductRepository.getInstance((Application.appContext));
        // Counts only products in pages whose insert did not throw. For example, pages of 100, 100
        // and 40 with the second insert failing give 140.
        var restoreCount = 0
        // Set once any page insert throws and never cleared. It keeps the downloaded flag unset
        // even though the method still returns true.
        var insertFailed = false
        try {
            while (true) {
                val querySnapshot = pagination.fetchNextPage(query, "productId")
                val list = ArrayList<ProductEntity>()


                for (documentSnapshot in querySnapshot) {
                    try {
                        val productEntity = safeProductFromDoc(documentSnapshot) ?: continue
                        if (Utility.isEmptyString(productEntity.productId) || Utility.isEmptyString(
                                productEntity.bookId
                            ) || Utility.isEmptyString(productEntity.name)
                        ) {
                            FirebaseCrashlytics.getInstance().log("[ProductRestore] Skip invalid product docId=${documentSnapshot.id} productId=${productEntity.productId} bookId=${productEntity.bookId} name=${productEntity.name}")
                            continue
                        }

                        if (Utility.isEmptyString(productEntity.measurementName)) {
                            productEntity.code = Utility.generateReceiptNumber(productEntity.name)
                            productEntity.measurementName = "Pcs"
                            productEntity.measurementId = "5"
                        }
                        list.add(productEntity)
                        // The counter is raised for each valid product as it is mapped, before the
                        // page insert runs. Products in a page whose insert later fails are still
                        // counted. Each increment reads the stored count and writes count plus
                        // one.
                        val featurePrefManager = FeaturePrefManager.getInstance()
                        val productCount = FeaturePrefManager.getInstance().getProductCount() + 1
                        val editor = featurePrefManager.editor
                        editor.putInt("product_count", productCount)
                        editor.apply()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }

                try {
                    repository.insertProductListFromSyncSafely(list)
                    // Runs only if the insert returned normally, so restoreCount excludes pages
                    // that threw.
                    restoreCount += list.size
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }

                // a page shorter than the page size means the last page was reached
                if (querySnapshot.size != 100) {
                    // These values are written only on normal completion, and the product_downloaded
                    // flag only when every page insert succeeded. An exception skips them and records product_task_failed instead.
                    propBuilder.putValue("products_callback", true)
                    propBuilder.putValue("product_task_success", restoreCount.toString())
                    // editor.apply() is called even when the flag is not set, which then commits
                    // nothing new.
                    val editor = syncManager.editor
                    if (!insertFailed) editor.putBoolean("product_downloaded", true)
                    editor.apply()
                    return true
                }
            }
        } catch (e: Exception) {
            // The exception message is attached alongside the failure flag, so the analytics event
            // carries the cause.
            propBuilder.putValue("product_task_failed", true)
            propBuilder.putValue("product_task_exception", e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Restores by business rather than by creator: it takes every product whose bookId matches the
     * current business id, so products created by other users of the same business are included.
     * It writes the separate "manual_product_downloaded" flag and keeps no restore count.
     */
    suspend fun restoreProductDataManual(
        propBuilder: AppAnalytics.PropBuilder,
        syncManager: SyncManager
    ): Boolean {
        Utilities.logMessage("AppUserProductStoreRepo", "restoreProductDataManual")
        propBuilder.putValue("products_restore_start", true)
        val query: Query =
            firestore.collection("app_user_product_store").whereEqualTo("bookId", User.getBusinessId())
                .orderBy("productId")

        val pagination = FirestorePagination();
        val repository = ProductRepository.getInstance((Application.appContext));
        // As in restoreProductData, one failed page insert keeps the manual flag unset for this
        // run while the method still returns true.
        var insertFailed = false
        try {
            while (true) {
                val querySnapshot = pagination.fetchNextPage(query, "productId")
                val list = ArrayList<ProductEntity>()


                for (documentSnapshot in querySnapshot) {
                    try {
                        val productEntity = safeProductFromDoc(documentSnapshot) ?: continue
                        if (Utility.isEmptyString(productEntity.productId) || Utility.isEmptyString(
                                productEntity.bookId
                            ) || Utility.isEmptyString(productEntity.name)
                        ) {
                            // The "[ProductRestoreManual]" tag separates these skips in
                            // Crashlytics logs from the ones logged by the other two paths.
                            FirebaseCrashlytics.getInstance().log("[ProductRestoreManual] Skip invalid product docId=${documentSnapshot.id} productId=${productEntity.productId} bookId=${productEntity.bookId} name=${productEntity.name}")
                            continue
                        }
                        if (Utility.isEmptyString(productEntity.measurementName)) {
                            productEntity.code = Utility.generateReceiptNumber(productEntity.name)
                            productEntity.measurementName = "Pcs"
                            productEntity.measurementId = "5"
                        }
                        list.add(productEntity)
                        // The counter is raised the same way as in restoreProductData, once per
                        // valid product and whatever the page insert outcome.
                        val featurePrefManager = FeaturePrefManager.getInstance()
                        val productCount = FeaturePrefManager.getInstance().getProductCount() + 1
                        val editor = featurePrefManager.editor
                        editor.putInt("product_count", productCount)
                        editor.apply()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                // Unlike restoreProductData, no count is kept here. Only the failure flag records
                // the insert outcome.
                try {
                    repository.insertProductListFromSyncSafely(list)
                } catch (e: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
                // a page shorter than the page size means the last page was reached
                if (querySnapshot.size != 100) {
                    // No "products_callback" or success count is written to propBuilder on this
                    // path, only the SyncManager flag.
                    val editor = syncManager.editor
                    if (!insertFailed) editor.putBoolean("manual_product_downloaded", true)
                    editor.apply()
                    return true
                }
            }
        } catch (e: Exception) {
            // Only the failure flag is recorded here, without the exception message that
            // restoreProductData adds.
            propBuilder.putValue("product_task_failed", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

}
