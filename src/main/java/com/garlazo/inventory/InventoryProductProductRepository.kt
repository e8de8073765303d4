/*
 * Repository that hands each product call for a book straight to a ProductLocalDataStore, adding
 * no logic of its own. Observed lists come back as LiveData. Plain lists and counts are returned
 * by non-suspend functions, so they run on the caller's thread. updateProduct exists only on this
 * class, so callers typed as InventoryProductRepo cannot reach it.
 */
package com.garlazo.inventory

import androidx.lifecycle.LiveData
import com.garlazo.database.entity.ProductEntity
import com.garlazo.inventory.datastore.ProductLocalDataStore
import javax.inject.Inject

class InventoryProductProductRepository @Inject constructor(val dataStore: ProductLocalDataStore): InventoryProductRepo {
    override fun addProduct(productInventoryDto: ProductEntity) {
        dataStore.addProduct(productInventoryDto)
    }

    /**
     * Bulk insert; ProductDataStore routes this to insertAllIgnore, while single addProduct uses
     * insert.
     */
    override fun addProducts(productEntities: List<ProductEntity>) {
        dataStore.addProducts(productEntities)
    }

    override fun getAllProductNames(bookId: String): List<String> {
        return dataStore.getAllProductNames(bookId)
    }
    override fun getAllProducts(bookId: String): LiveData<List<ProductEntity>> {
        return dataStore.getAllProducts(bookId)
    }

    /**
     * Maps to the store's getLiveRunningOutProducts; the list variant below maps to
     * getRunningOutProductsList.
     */
    override fun getAllRunningOutProducts(bookId: String): LiveData<List<ProductEntity>> {
        return dataStore.getLiveRunningOutProducts(bookId)
    }

    override fun getAllRunningOutProductsList(bookId: String): List<ProductEntity> {
        return dataStore.getRunningOutProductsList(bookId)
    }

    override fun getProductCount(bookId: String): Int {
        return dataStore.getProductCount(bookId)
    }

    override fun getProductsInStock(bookId: String): List<ProductEntity> {
        return dataStore.getProductsInStock(bookId)
    }

    /**
     * Not part of InventoryProductRepo, so it is only callable through the concrete type.
     */
    fun updateProduct(productInventoryDto: ProductEntity) {
        dataStore.updateProduct(productInventoryDto)
    }
}
