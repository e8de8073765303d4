/*
 * Declares the suspending remote operations for product categories: creating, updating and
 * deleting categories, fetching a book's categories and product-category links, adding and
 * removing links in bulk, and name suggestions for a query.
 */
package com.garlazo.activities.productcategory.data

import com.garlazo.activities.productcategory.data.model.ProductCategoryCrossRef
import com.garlazo.database.entity.ProductCategoryEntity

interface ProductCategoryRemoteDataSource {
    suspend fun deleteCategoryEntity(category: ProductCategoryEntity?)
    suspend fun createCategory(category: ProductCategoryEntity)
    suspend fun updateCategory(category: ProductCategoryEntity)
    suspend fun deleteCategory(categoryId: String)
    suspend fun getRemoteCategories(bookId: String): List<ProductCategoryEntity>
    suspend fun getRemoteProductCategoryAssociations(bookId: String): List<ProductCategoryCrossRef>
    suspend fun createProductCategoryAssociations(associations: List<ProductCategoryCrossRef>)
    /**
     * Removes the links between several products and one category; the next method is the reverse,
     * one product and several categories.
     */
    suspend fun deleteMultipleCategoryProductAssociations(productIds: List<String>, categoryId: String)
    suspend fun deleteMultipleProductCategoryAssociations(productId: String, categoryIds: List<String>)
    suspend fun getSuggestion(query: String): List<String>
}
