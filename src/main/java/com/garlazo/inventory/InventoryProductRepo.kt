/*
 * Product repository contract scoped by bookId: inserts, LiveData streams for observers, and
 * direct list or count lookups. It offers no update operation.
 */
package com.garlazo.inventory

import androidx.lifecycle.LiveData
import com.garlazo.database.entity.ProductEntity

interface InventoryProductRepo {
    fun addProduct(productInventoryDto: ProductEntity)

    fun addProducts(productEntities: List<ProductEntity>)

    fun getAllProductNames(bookId: String): List<String>

    fun getAllProducts(bookId: String): LiveData<List<ProductEntity>>

    /**
     * LiveData counterpart of getAllRunningOutProductsList.
     */
    fun getAllRunningOutProducts(bookId: String): LiveData<List<ProductEntity>>

    fun getAllRunningOutProductsList(bookId: String): List<ProductEntity>

    fun getProductCount(bookId: String): Int

    fun getProductsInStock(bookId: String): List<ProductEntity>
}
