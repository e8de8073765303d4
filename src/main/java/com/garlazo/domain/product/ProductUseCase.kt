/*
 * Coordinates product storage across the local ProductRepository and the "app_user_product_store"
 * Firestore collection. Insert, update and delete write locally first and then push the whole
 * entity to Firestore keyed by productId. After a transaction, stock is adjusted for
 * inventory-tracked items, and the returned history id is stored on each transaction item.
 * deleteOldItemHistory later uses that id to remove the history rows.
 */
package com.garlazo.domain.product

import androidx.lifecycle.LiveData
import com.garlazo.data.repository.FirestoreRepository
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.InventoryOperationType
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.Utility

class ProductUseCase(
    private val repository: ProductRepository, private val firestore: FirestoreRepository
) {

    fun checkProductUsedForTransaction(productId: String?): Boolean {
        return repository.checkProductUsedForTransaction(productId)
    }

    /**
     * Items with an empty inventoryHistoryId are skipped, because no history row was ever linked
     * to them.
     */
    fun deleteOldItemHistory(transactionItemsEntityList: List<TransactionItemsEntity>) {
        transactionItemsEntityList.forEach {
            if (!Utility.isEmptyString(it.inventoryHistoryId)) {
                repository.deleteProductInvetoryHistoryById(it.inventoryHistoryId)
            }
        }
    }

    suspend fun deleteProduct(product: ProductEntity?) {
        if (product == null) return
        repository.deleteProductFromDao(product)
        // The flag is set after the local delete, so Firestore receives the entity marked deleted
        // = 1 rather than having the document removed.
        product.deleted = 1
        firestore.setFirestoreData("app_user_product_store", product.productId, product)

    }

    fun getProductByBookLive(bookId: String?): LiveData<List<ProductEntity>> {
        return repository.getLiveProductsByBook(bookId)
    }
    fun getProductListIncludingDisabledStock(bookId : String?): List<ProductEntity> {
        return repository.getProductListIncludingDisabledStock(bookId)
    }

    fun getProductsByBook(bookId: String?): List<ProductEntity> {
        return repository.getProductsByBook(bookId) ?: emptyList()
    }

    fun getProductsById(transactionId: String): ProductEntity? {
        return repository.getProductsById(transactionId)
    }

    fun getSuspendedProductsById(transactionId: String): ProductEntity? {
        return repository.getProductsById(transactionId)
    }

    /**
     * The preference counter is bumped before the code is generated and the product is saved.
     * Because apply() writes asynchronously, the count can change even if a later step throws.
     */
    suspend fun insertProduct(product: ProductEntity) {
        // set the count of products user have added
        FeaturePrefManager.getInstance()!!.editor.putInt("product_count",
            FeaturePrefManager.getInstance()!!.getProductCount() + 1).apply()
        // The code comes from the product name, so it is assigned before both the local and the
        // Firestore write and they carry the same value.
        product.code = Utility.generateReceiptNumber(product.name)
        repository.insertProductToDao(product)
        firestore.setFirestoreData("app_user_product_store", product.productId, product)
    }

    fun mergeGuestRecords() {
        repository.mergeGuestRecords()
    }

    suspend fun updateProduct(product: ProductEntity?) {
        if (product == null) return
        repository.updateProductToDao(product)
        firestore.setFirestoreData("app_user_product_store", product.productId, product)
    }

    fun updateProductInventoryAfterTransaction(productList: List<TransactionItemsEntity>, transactionType: Int, products: List<TransactionItemDto>) {
        // counter pairs each transaction item with the products entry at the same index; getOrNull
        // passes null when products is shorter.
        var counter = 0
        productList.forEach {
            repository.getProductsById(it.productId).apply {
                // Only products with trackInventory exactly 1 get a stock change; any other value,
                // including null, leaves stock alone.
                if (this.trackInventory != null && this.trackInventory == 1) {
                    // A transactionType of 1 is recorded as a sale, and every other value is
                    // recorded as an expense.
                    val operationType = if(transactionType == 1) InventoryOperationType.SALE_TRANSACTION else InventoryOperationType.EXPENSE_TRANSACTION
                    // Writing the new history id onto the item links it for deleteOldItemHistory;
                    // the two zero amounts and the empty string are passed as given.
                    it.inventoryHistoryId = repository.updateStockQuantity(it.quantity, this, operationType, products.getOrNull(counter), 0.0, 0.0, "")
                }
            }
            counter++
        }
    }
}
