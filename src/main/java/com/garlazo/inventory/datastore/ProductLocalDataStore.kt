/*
 * Storage contract for products, with every query keyed by bookId. List and count reads return
 * directly, while getLiveRunningOutProducts and getAllProducts return LiveData.
 */
package com.garlazo.inventory.datastore

import androidx.lifecycle.LiveData
import com.garlazo.database.entity.ProductEntity

interface ProductLocalDataStore {
    fun updateProduct(productEntity: ProductEntity)

    fun addProduct(productEntity: ProductEntity)

    fun addProducts(productEntities: List<ProductEntity>)

    /**
     * One-shot counterpart of getLiveRunningOutProducts.
     */
    fun getRunningOutProductsList(bookId: String): List<ProductEntity>

    fun getLiveRunningOutProducts(bookId: String): LiveData<List<ProductEntity>>

    fun getAllProductNames(bookId: String): List<String>

    fun getAllProducts(bookId: String): LiveData<List<ProductEntity>>

    fun getProductCount(bookId: String): Int

    fun getProductsInStock(bookId: String): List<ProductEntity>
}
