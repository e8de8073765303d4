/*
 * Saves new products while reporting them to analytics, and reads products for the current
 * business. saveProduct works in a fixed order: it stamps a code on the product, logs a save
 * event, raises the stored product count, then syncs and stores the product. The count is read
 * before it is raised, so the event's first-product flag reflects the state before this save. The
 * read methods are all scoped to the session's businessId.
 */
package com.garlazo.inventory.usecases

import androidx.lifecycle.LiveData
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.inventory.InventoryProductRepo
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import javax.inject.Inject

/**
 * Manages product lifecycle: saving, observing, and analytics reporting.
 */
class ProductInventory @Inject constructor(
    val inventoryProductRepo: InventoryProductRepo,
    val productRepository: ProductRepository,
    val sessionManager: SessionManager
) {
    /**
     * Read once when the instance is built, so a later change to this remote value is not seen
     * until a new instance is created.
     */
    private val stockToggleEnabled: Boolean =
        RemoteConfigUtils.getRemoteConfig().getBoolean("stock_toggle_july")

    fun saveProduct(
        product: ProductEntity?,
        source: String,
        categories: List<String>
    ) {
        // Nothing is logged, counted, synced or stored when the product or its name is null.
        product?.name?.let {
            product.code = Utility.generateReceiptNumber(product.name)
            val properties = AppAnalytics.PropBuilder()
            if (stockToggleEnabled) {
                // The use_stock property is sent only when the remote flag is on: trackInventory 1
                // gives "YES", 0 gives "NO", and any other value, such as 2, gives an empty
                // string.
                properties.putValue(
                    "use_stock",
                    when (product.trackInventory) {
                        1 -> "YES"
                        0 -> "NO"
                        else -> ""
                    }
                )
            }
            properties.putValue("stock", product.stock)
            properties.putValue("minimum_stock", product.minimumStock)
            properties.putValue("measurement_unit", product.measurementName)
            properties.putValue("selling_price", product.unitPrice > 0.0)
            properties.putValue("product_save_source", source)
            // The count is read here before the increment below, so a save with a stored count of
            // 0 reports true, and the next save reports false.
            properties.putValue(
                "is_first_product",
                FeaturePrefManager.getInstance().getProductCount() == 0
            )
            properties.putValue(
                "quantity_type",
                Utility.getNumberType(product.stock)
            )
            properties.putValue("buyingprice", (product.buyingPrice != 0.0).toString())
            properties.putValue(
                "product_category_filled",
                categories.isNotEmpty()
            )
            properties.putValue("new_product_category", false)
            properties.putValue("product_category_name", categories.joinToString())
            properties.putValue("favorite_marked", product.favourite)
            AppAnalytics.logEventWithProps(
                "inventory_save_product",
                properties,
                true,
                true
            )
            val featurePrefManager = FeaturePrefManager.getInstance()
            // The new count is the count read before the save plus one; for example, 4 is stored
            // back as 5 under product_count.
            val productCount = FeaturePrefManager.getInstance().getProductCount() + 1
            val editor = featurePrefManager.editor
            editor.putInt("product_count", productCount)
            editor.apply()
            // The product is handed to the sync manager before it is added to the local
            // repository.
            AppExpenseTransSyncManager.getInstance().updateUserProducts(product)
            inventoryProductRepo.addProduct(product)
        }
    }

    /** Stamps, stores and syncs an edited product, as ProductRepository.updateProduct does. */
    fun updateProduct(product: ProductEntity) = productRepository.updateProduct(product)

    fun observeAllProducts(): LiveData<List<ProductEntity>> =
        inventoryProductRepo.getAllProducts(sessionManager.businessId)

    /**
     * A non-empty result runs the same repository query a second time for the returned value, and
     * an empty result gives null rather than an empty list.
     */
    fun getFrequentProductNames(
        startDate: String,
        endDate: String
    ) =
        if (productRepository.getFrequentProductNamesInDateRange(
                sessionManager.businessId,
                startDate,
                endDate
            ).size > 0
        ) {
            productRepository.getFrequentProductNamesInDateRange(
                sessionManager.businessId,
                startDate,
                endDate
            )
        } else {
            null
        }
}
