/*
 * Manages product categories and their links to products, scoped to the current business where the
 * session manager supplies the business id. Each create, update and delete writes to the local DAO
 * first and then calls the remote data source with the same data. Reads come from the local DAO,
 * except getSuggestion, which asks the remote source. syncCategory goes the other way, pulling
 * remote categories and associations into the local store.
 */
package com.garlazo.activities.productcategory.data

import androidx.lifecycle.LiveData
import com.garlazo.activities.productcategory.data.model.CategoryWithProducts
import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao
import com.garlazo.activities.productcategory.data.model.ProductWithCategories
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.Utility
import javax.inject.Inject

class ProductCategoryRepository @Inject constructor(
    private val sessionManager: SessionManager,
    private val productCategoryDao: ProductCategoryDao,
    private val remoteDataSource: ProductCategoryRemoteDataSource
) {

    suspend fun createNewCategory(name: String): ProductCategoryEntity {
        // The new category gets a freshly generated UUID and the session's business id; the last
        // two constructor arguments are the fixed values "" and 0.
        val category = ProductCategoryEntity(
            AppIdGenerator.generateUuid(),
            sessionManager.getBusinessId(),
            name,
            "",
            0
        )
        // Stamping happens before both writes, so the local insert and the remote call receive the
        // same stamped object.
        EntityHelper.stampAppAuditAlt(category)
        productCategoryDao.insert(category)
        remoteDataSource.createCategory(category)
        return category
    }

    suspend fun createProductCategoriesCrossRefs(crossRefs: List<ProductCategoryCrossRef>) {
        // Each cross-ref is stamped in place, so the same stamped list is then handed to the DAO
        // and to the remote source.
        val iterator = crossRefs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            EntityHelper.stampAppAuditAlt(item)
        }
        productCategoryDao.insertProductCategoryCrossRef(crossRefs)
        remoteDataSource.createProductCategoryAssociations(crossRefs)
    }

    suspend fun deleteCategoryById(categoryId: String) {
        // The lookup ignores the business id and runs before the local delete, so the entity is
        // read while it still exists locally. Setting deleted to 1 changes only this in-memory
        // object.
        val localEntityToSync = getCategoryByIdFromAllBooks(categoryId)
        localEntityToSync?.deleted = 1

        productCategoryDao.deleteCategoryById(categoryId, sessionManager.getBusinessId())
        // When the entity was found, the remote source gets the whole object with deleted set to
        // 1. Otherwise it gets only the id.
        if (localEntityToSync != null) {
            remoteDataSource.deleteCategoryEntity(localEntityToSync)
        } else {
            remoteDataSource.deleteCategory(categoryId)
        }
    }

    suspend fun deleteMultipleCategoryProductsCrossRef(
        productIds: List<String>,
        categoryId: String
    ) {
        productCategoryDao.deleteMultipleCategoryProductCrossRef(productIds, categoryId)
        remoteDataSource.deleteMultipleCategoryProductAssociations(productIds, categoryId)
    }

    suspend fun deleteMultipleProductCategoryCrossRef(
        productId: String,
        categoryIds: List<String>
    ) {
        productCategoryDao.deleteMultipleProductCategoryCrossRef(productId, categoryIds)
        remoteDataSource.deleteMultipleProductCategoryAssociations(productId, categoryIds)
    }

    suspend fun getAllProductsWithCategories(): List<ProductWithCategories> {
        // A null result from the DAO becomes an empty list, so callers never receive null.
        return productCategoryDao.getAllProductsWithCategories(sessionManager.getBusinessId()).orEmpty()
    }

    /**
     * Returns all categories
     */
    suspend fun getCategories(): List<ProductCategoryEntity> {
        return productCategoryDao.getAllCategories(sessionManager.getBusinessId()).orEmpty()
    }

    fun getCategoriesSync(): LiveData<List<ProductCategoryEntity>> {
        return productCategoryDao.getAllCategoriesSync(sessionManager.getBusinessId())
    }

    suspend fun getCategoryById(categoryId: String): ProductCategoryEntity? {
        return productCategoryDao.getCategoryById(categoryId, sessionManager.getBusinessId())
    }

    suspend fun getCategoryByIdFromAllBooks(categoryId: String): ProductCategoryEntity? {
        return productCategoryDao.getCategoryByIdFromAllBooks(categoryId)
    }

    suspend fun getCategoryByName(name: String): ProductCategoryEntity? {
        return productCategoryDao.getCategoryByName(name, sessionManager.getBusinessId())
    }

    /**
     * Returns number of categories
     */
    suspend fun getCategoryCount(): Int {
        // A null count from the DAO is reported as 0.
        return productCategoryDao.getCount(sessionManager.getBusinessId()) ?: 0
    }

    suspend fun getCategoryWithProducts(categoryId: String?): CategoryWithProducts? {
        return productCategoryDao.getCategoryWithProducts(sessionManager.getBusinessId(), categoryId)
    }

    fun getCategoryWithProductsObservable(categoryId: String?): LiveData<CategoryWithProducts?> {
        // The cast only widens the element type to nullable, so observers must handle a null
        // category.
        return productCategoryDao.getCategoryWithProductsSync(sessionManager.getBusinessId(), categoryId) as LiveData<CategoryWithProducts?>
    }

    suspend fun getProductWithCategories(productId: String): ProductWithCategories {
        // The !! throws NullPointerException when no product with this id exists for the current
        // business.
        return productCategoryDao.getProductWithCategories(sessionManager.getBusinessId(), productId)!!
    }

    suspend fun getSuggestion(query: String): List<String> {
        return remoteDataSource.getSuggestion(query)
    }

    suspend fun syncCategory() {
        // Categories are stored before their associations, so the cross-refs are inserted after
        // the categories they refer to.
        val categories = remoteDataSource.getRemoteCategories(sessionManager.getBusinessId())
        productCategoryDao.insertAll(categories)
        val associations = remoteDataSource.getRemoteProductCategoryAssociations(sessionManager.getBusinessId())
        productCategoryDao.insertProductCategoryCrossRef(associations)
    }

    suspend fun updateCategory(newCategoryEntity: ProductCategoryEntity) {
        // The caller's entity is changed in place: update time, user and device are stamped and
        // dirty is set to 1, then the same object goes to both stores.
        newCategoryEntity.updatedAt = Utility.currentTimeMillis()
        newCategoryEntity.updatedByUser = User.getUserId()
        newCategoryEntity.updatedByDevice = User.getDeviceId()
        newCategoryEntity.dirty = 1
        productCategoryDao.updateCategory(newCategoryEntity)
        remoteDataSource.updateCategory(newCategoryEntity)
    }

}
