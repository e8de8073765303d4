/*
 * Implements ProductLocalDataStore by mapping each call onto one ProductDao method, passing bookId
 * straight through as the per-business key. No method changes threads, so DAO calls run on the
 * caller's thread. LiveData methods return the DAO's stream unchanged.
 */
package com.garlazo.inventory.datastore

import androidx.lifecycle.LiveData
import com.garlazo.database.dao.ProductDao
import com.garlazo.database.entity.ProductEntity
import javax.inject.Inject

class ProductDataStore @Inject constructor(
    private val dao: ProductDao
): ProductLocalDataStore {

    override fun updateProduct(productEntity: ProductEntity) {
        dao.updateProduct(productEntity)
    }

    override fun addProduct(productEntity: ProductEntity) {
        // A single product uses insert, while addProducts uses insertAllIgnore, so the two paths
        // reach different DAO methods.
        dao.insert(productEntity)
    }
    override fun addProducts(productEntities: List<ProductEntity>) {
        dao.insertAllIgnore(productEntities)
    }
    override fun getRunningOutProductsList(bookId: String): List<ProductEntity> {
        return dao.getRunningOutProductListByBusiness(bookId)
    }

    override fun getLiveRunningOutProducts(bookId: String): LiveData<List<ProductEntity>> {
        // Live variant of getRunningOutProductsList, backed by a separate DAO query.
        return dao.getLiveRunningOutProductByBusiness(bookId)
    }

    override fun getAllProductNames(bookId: String): List<String> {
        return dao.getAllProductNames(bookId)
    }
    override fun getAllProducts(bookId: String): LiveData<List<ProductEntity>> {
        // getAllProducts maps to the live per-business query, not a one-shot list.
        return dao.getLiveProductByBusiness(bookId)
    }
    override fun getProductCount(bookId: String): Int {
        return dao.getProductCount(bookId)
    }
    override fun getProductsInStock(bookId: String): List<ProductEntity> {
        // The in-stock result is a one-shot list, not LiveData.
        return dao.getProductListInStockByBusiness(bookId)
    }
}
