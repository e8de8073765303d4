/*
 * Sits between callers and ProductCategoryRepository, mostly passing calls straight through while
 * adding a few rules of its own. Creating or renaming a category first checks that no category
 * with the target name exists, and throws otherwise. Setting the links of a category or of a
 * product replaces them: the current links are read and deleted before the new ones are written,
 * each tagged with the session's businessId. Renaming builds a copy of the stored entity with
 * carried-over creation data, fresh update stamps and the dirty flag set.
 */
package com.garlazo.activities.productcategory.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData

import com.garlazo.activities.productcategory.data.model.CategoryWithProducts
import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef
import com.garlazo.activities.productcategory.data.model.ProductWithCategories
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.Utility

import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ProductCategoryUseCase @Inject constructor(
    private val productCategoryRepository: ProductCategoryRepository,
    private val sessionManager: SessionManager
) {

    private suspend fun checkIfNameAlreadyExist(name: String): Boolean {
        return productCategoryRepository.getCategoryByName(name) != null
    }

    /**
     * Example: a category linked to products A and B, called with [B, C], ends with links to B and
     * C, and B's link is deleted and written again. An empty list leaves the category with no
     * links. If the category is not found, nothing is deleted and the new links are still written.
     */
    suspend fun createCategoryProductsAssociation(categoryId: String, productIds: List<String>) {
        // Replace any existing product links of this category with the given products
        productCategoryRepository.getCategoryWithProducts(categoryId)?.products?.map {
            it.productId
        }?.let {
            productCategoryRepository.deleteMultipleCategoryProductsCrossRef(it, categoryId)
        }
        productCategoryRepository.createProductCategoriesCrossRefs(productIds.map {
            ProductCategoryCrossRef(it, categoryId, sessionManager.businessId, 0)
        })
    }

    suspend fun createNewCategory(name: String): ProductCategoryEntity? {
        // Throws a plain Exception, so the caller must catch it; the repository is asked to create
        // the category only when no category with this name was found.
        if (checkIfNameAlreadyExist(name))
            throw Exception("Category name already exist!")
        return productCategoryRepository.createNewCategory(name)
    }

    /**
     * Mirrors createCategoryProductsAssociation with product and category swapped; a product that
     * is not found skips only the delete step.
     */
    suspend fun createProductCategoriesAssociation(productId: String, categoryIds: List<String>) {
        // Replace any existing category links of this product with the given categories
        productCategoryRepository.getProductWithCategories(productId)?.categories?.map {
            it.id
        }?.let {
            productCategoryRepository.deleteMultipleProductCategoryCrossRef(productId, it)
        }
        productCategoryRepository.createProductCategoriesCrossRefs(categoryIds.map {
            ProductCategoryCrossRef(productId, it, sessionManager.businessId, 0)
        })
    }

    suspend fun deleteCategory(categoryId: String) {
        productCategoryRepository.deleteCategoryById(categoryId)
    }

    suspend fun getAllProductWithCategories(): List<ProductWithCategories> {
        return productCategoryRepository.getAllProductsWithCategories()
    }

    suspend fun getCategories(): List<ProductCategoryEntity>? {
        return productCategoryRepository.getCategories()
    }

    suspend fun getCategoryById(categoryId: String): ProductCategoryEntity? {
        return productCategoryRepository.getCategoryById(categoryId)
    }

    suspend fun getCategoryCount(): Int {
        return productCategoryRepository.getCategoryCount()
    }

    suspend fun getCategoryWithProducts(categoryId: String?): CategoryWithProducts? {
        return productCategoryRepository.getCategoryWithProducts(categoryId)
    }

    fun getCategoryWithProductsObservable(categoryId: String?): LiveData<CategoryWithProducts?> {
        return productCategoryRepository.getCategoryWithProductsObservable(categoryId)
    }

    fun getObservableCategories(): LiveData<List<ProductCategoryEntity>> {
        return productCategoryRepository.getCategoriesSync()
    }

    suspend fun getProductWithCategories(productId: String): ProductWithCategories? {
        return productCategoryRepository.getProductWithCategories(productId)
    }

    suspend fun getSuggestion(query: String): List<String> {
        return productCategoryRepository.getSuggestion(query)
    }

    suspend fun syncCategories() {
        productCategoryRepository.syncCategory()
    }

    suspend fun updateCategory(categoryId: String, newCategoryName: String) {
        if (checkIfNameAlreadyExist(newCategoryName))
            throw Exception("Category name already exist!")
        // An unknown categoryId makes the method return without writing or throwing, after the
        // name check has already run.
        val existingCategory = getCategoryById(categoryId)
        existingCategory?.let {
            // Only the name is changed through copy; creation stamps and serverSeq are carried
            // across by hand, while update time, user and device are set from the current time and
            // the current user.
            val updatedCategory = it.copy(name = newCategoryName)
            updatedCategory.createdAt = it.createdAt
            updatedCategory.createdByUser = it.createdByUser
            updatedCategory.createdByDevice = it.createdByDevice
            updatedCategory.updatedAt = Utility.currentTimeMillis()
            updatedCategory.updatedByUser = User.getUserId()
            updatedCategory.updatedByDevice = User.getDeviceId()
            updatedCategory.serverSeq = it.serverSeq
            // Mark for sync
            updatedCategory.dirty = 1

            productCategoryRepository.updateCategory(updatedCategory)
        }
    }
}
