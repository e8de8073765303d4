package com.garlazo.inventory.usecases

import com.garlazo.activities.inventory.model.InventoryHistoryData
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.database.entity.InventoryHistoryEntity
import com.garlazo.database.entity.InventoryOperationType
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Builds the row list for inventory history from raw [InventoryHistoryEntity] records.
 */
class InventoryHistoryRows @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val productRepository: ProductRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Converts a list of [InventoryHistoryEntity] rows into [DataHolder] rows suitable for
     * display in the inventory history screen.
     *
     * Stock balance is calculated by running a cursor over the history list, adding quantity
     * changes for additions and subtracting for removals.  After all rows are processed the
     * final stock is written back to the product entity if it differs from the stored stock.
     *
     * Returns an empty list if the history list is null.
     */
    suspend operator fun invoke(history: List<InventoryHistoryEntity>?): ArrayList<DataHolder> =
        withContext(ioDispatcher) {
            val rows = ArrayList<DataHolder>()
            // A null history returns an empty list without the trailing NoResultRowHolder, while
            // an empty history still gets that holder.
            if (history == null) return@withContext rows

            // Stays null if the history is empty or the first product lookup throws; in both cases
            // the stock write-back below is skipped.
            var productEntity: ProductEntity? = null
            // Double.MIN_VALUE marks that the initial stock has not been loaded yet
            var currentStock = Double.MIN_VALUE

            for (el in history) {
                ensureActive()
                try {
                    // Only the first row's productId loads the product and its initial stock;
                    // later rows add to the same running balance and never reload.
                    if (currentStock == Double.MIN_VALUE) {
                        productEntity = productRepository.getProductsById(el.productId)
                        currentStock = productEntity.initialStock.toDouble()
                    }
                } catch (exp: Exception) {
                    exp.recordException()
                    // Once set to 0.0 the sentinel is gone, so the lookup is not retried for later
                    // rows.
                    currentStock = 0.0
                }

                // Additions and expense transactions raise stock, while removals and sales lower
                // it; any other type leaves it unchanged. For example, initial 10, ADD_STOCK 5,
                // then SALE_TRANSACTION 3 gives balances of 15 and 12.
                val updatedStockQuantity = when (el.operationType) {
                    InventoryOperationType.ADD_STOCK -> el.quantityChange.toDouble()
                    InventoryOperationType.REMOVE_STOCK -> -el.quantityChange.toDouble()
                    InventoryOperationType.EXPENSE_TRANSACTION -> el.quantityChange.toDouble()
                    InventoryOperationType.SALE_TRANSACTION -> -el.quantityChange.toDouble()
                    else -> 0.0
                }

                currentStock += updatedStockQuantity

                val recordData = InventoryHistoryData()
                recordData.currentStock = currentStock
                recordData.dateTime = el.createdAt
                recordData.minStock = el.minimumStock
                recordData.updateStock = el.quantityChange
                recordData.transactionId =
                    inventoryRepository.getInventoryHistoryTransactionId(el.historyId)
                recordData.operationType = el.operationType.name
                // A nonzero selling price wins over the buying price; the value is null when both
                // are zero.
                recordData.hargaValue = when {
                    el.sellingPrice.toDouble() != 0.0 ->
                        "${Utility.formatCurrencyOrZero(el.sellingPrice)}/${el.measurementName}"
                    el.buyingPrice.toDouble() != 0.0 ->
                        "${Utility.formatCurrencyOrZero(el.buyingPrice)}/${el.measurementName}"
                    else -> null
                }
                rows.add(recordData)
            }

            // Stops here if the caller was cancelled, so a partial balance is never written to the
            // product.
            ensureActive()
            if (productEntity != null) {
                try {
                    // Writes only when the computed balance differs from the stored stock,
                    // avoiding an update on every view.
                    if (currentStock != Double.MIN_VALUE && productEntity.stock != currentStock) {
                        productEntity.stock = currentStock
                        productRepository.updateProduct(productEntity)
                    }
                } catch (exp: Exception) {
                    exp.recordException()
                }
            }

            // Balances are accumulated in input order, so reversing must come after the loop; each
            // row keeps the balance it had at that point.
            rows.reverse()
            // Added after the reverse so it is always the last row.
            rows.add(DataHolder.NoResultRowHolder())
            rows
        }
}
