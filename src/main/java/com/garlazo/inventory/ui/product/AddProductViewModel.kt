/*
 * Collects a new product's name, prices, stock counts, inventory-tracking flag and measurement
 * unit from an add-product screen, and keeps them as mutable view-model state. On save it builds a
 * ProductEntity from that state and stores it through ProductInventory on the background
 * dispatcher. Everything the screen must react to goes out as one AddProductEvents value through a
 * single LiveData, so an inactive observer only sees the last event set. init should run first: it
 * sets the bookId that every save and measurement write uses, and it loads the default measurement
 * and the product count. Input handlers only update fields, which are read when
 * createProductEntity runs inside addProduct.
 */
package com.garlazo.inventory.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.database.dao.InventoryDao
import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.inventory.usecases.StockUnit
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddProductViewModel @Inject constructor(
    val productInventory: ProductInventory,
    val stockUnit: StockUnit,
    val backgroundDispatcher: CoroutineDispatcher,
    val inventoryDao: InventoryDao,
    val productCategoryUseCase: ProductCategoryUseCase
) : BaseViewModel() {

    /**
     * Each subclass is one command for the screen: objects carry no data, and data classes carry
     * the value to display or the product just saved.
     */
    sealed class AddProductEvents {
        object ShowLoading : AddProductEvents()

        object HideLoading : AddProductEvents()

        data class ShowError(val error: String) : AddProductEvents()
        data class SetProductCount(val count: Int) : AddProductEvents()
        data class UpdateCurrentMeasurement(val measurementName: String) : AddProductEvents()

        data class OpenMeasurementBottomSheet(
            val bookId: String,
            val currentMeasurementId: String
        ) : AddProductEvents()

        data class FinishScreen constructor(val product: ProductEntity) : AddProductEvents()
        data class FinishCurrentScreen(val product: ProductEntity) : AddProductEvents()
        data class MinMAxStockVisibility(val hide: Boolean = false) : AddProductEvents()

        data class AllStock(val count: Double) : AddProductEvents()

        data class MinimumStock(val count: Int) : AddProductEvents()

        /**
         * The defaults match the initial minimumStock of 1 and allStock of 0, but
         * productNameChange always sends these defaults rather than the current counts.
         */
        data class ShowStockNumberView(
            val allStockDefault: Int = 0,
            val minimumStockDefault: Int = 1,
            val hideMaxMinStockUI: Boolean = false
        ) : AddProductEvents()

        object HideStockNumberView : AddProductEvents()
        object DismissAddNewMeasurementDialog : AddProductEvents()
        object ShowAddNewMeasurementDialog : AddProductEvents()
    }

    /**
     * All events share this one holder, so setting a new event replaces the previous value.
     */
    private val _addProduct = MutableLiveData<AddProductEvents>()
    val observerProductEvents: LiveData<AddProductEvents> = _addProduct

    private var productName: String = ""
    private var productBuyingPrice: Double = 0.0
    private var productSellingPrice: Double = 0.0
    /**
     * Double because it is also set from parsed amount text; the button handlers step it by whole
     * units.
     */
    private var allStock = 0.0
    private var minimumStock = 1
    /**
     * Copied unchanged into the entity; only trackInventoryStatusChanged alters it.
     */
    private var trackInventory = 1
    private var productCount = 0
    var isTransactionFlow: Boolean = false
    var bookId: String = ""
    var currentMeasurementId = ""
    var currentMeasurementName = ""
    var productCategoryIds: List<String> = emptyList()

    fun init(
        bookId: String,
        isTransactionFlow: Boolean
    ) {
        this.bookId = bookId
        this.isTransactionFlow = isTransactionFlow
        _addProduct.value = AddProductEvents.HideStockNumberView
        // The inner withContext completes before getProductCount runs, so UpdateCurrentMeasurement
        // is always set before SetProductCount.
        viewModelScope.launch {
            withContext(backgroundDispatcher) {
                val measurement = stockUnit.getDefaultMeasurement(bookId)
                // With no default measurement both id and name fall back to empty strings, and the
                // entity is saved with those.
                currentMeasurementId = measurement?.measurementId ?: ""
                currentMeasurementName = measurement?.measurementName ?: ""
                withContext(Dispatchers.Main) {
                    _addProduct.value =
                        AddProductEvents.UpdateCurrentMeasurement(currentMeasurementName)
                }
            }
            productCount = productInventory.inventoryProductRepo.getProductCount(bookId)
            _addProduct.value = AddProductEvents.SetProductCount(productCount)
        }
    }

    fun productNameChange(productName: String?) {
        // Blank input is ignored and keeps the last accepted name; each non-blank change re-sends
        // ShowStockNumberView and stores the trimmed text.
        if (!productName.isNullOrBlank()) {
            _addProduct.value = AddProductEvents.ShowStockNumberView()
            this.productName = productName.trim()
        }
    }

    /**
     * Blank or unparseable text resets the buying price to 0.0, so for example "abc" clears a
     * previously typed price.
     */
    fun productBuyingPriceChange(price: String?) {
        try {
            if (!price.isNullOrBlank()) {
                productBuyingPrice = Utility.normalizeAmountString(price).toDouble()
            } else {
                productBuyingPrice = 0.0
            }
        } catch (e: Exception) {
            e.recordException()
            productBuyingPrice = 0.0
        }
    }

    /**
     * Same rules as the buying price, applied to the selling price that becomes unitPrice.
     */
    fun productPriceChange(price: String?) {
        try {
            if (!price.isNullOrBlank()) {
                productSellingPrice = Utility.normalizeAmountString(price).toDouble()
            } else {
                productSellingPrice = 0.0
            }
        } catch (e: Exception) {
            e.recordException()
            productSellingPrice = 0.0
        }
    }

    fun maxStockCountIncreaseClick() {
        // Adds exactly one, so a typed 2.5 becomes 3.5.
        allStock++
        _addProduct.value = AddProductEvents.AllStock(allStock)
    }

    fun maxStockCountDecreaseClick() {
        // The early return skips the event at exactly zero; maxOf clamps fractional values, so 0.4
        // becomes 0.0 rather than -0.6.
        if (allStock == 0.0) return
        allStock = maxOf(allStock - 1, 0.0)
        _addProduct.value = AddProductEvents.AllStock(allStock)
    }

    fun minimumStockCountIncreaseClick() {
        minimumStock++
        _addProduct.value = AddProductEvents.MinimumStock(minimumStock)
    }

    fun minimumStockCountDecreaseClick() {
        // The buttons stop at zero; the typed path in minimumStockCountChange has no such bound.
        if (minimumStock == 0) return
        minimumStock--
        _addProduct.value = AddProductEvents.MinimumStock(minimumStock)
    }

    /**
     * Reads every field at call time and generates a fresh UUID, so each call describes a distinct
     * product; stock and initialStock both start from allStock.
     */
    private fun createProductEntity(): ProductEntity {
        val productEntity = ProductEntity()
        productEntity.productId =
            AppIdGenerator.generateUuid()
        productEntity.bookId = bookId
        productEntity.name = productName
        productEntity.minimumStock = minimumStock
        productEntity.trackInventory = trackInventory
        productEntity.stock = allStock
        productEntity.initialStock = allStock
        productEntity.measurementName = currentMeasurementName
        productEntity.measurementId = currentMeasurementId
        // Derived from the name, which must already be set on the entity at this point.
        productEntity.code = Utility.generateReceiptNumber(productEntity.name)
        productEntity.unitPrice = productSellingPrice
        productEntity.buyingPrice = productBuyingPrice
        EntityHelper.stampProductAudit(productEntity)
        return productEntity
    }

    fun trackInventoryStatusChanged(trackInventory: Int) {
        this.trackInventory = trackInventory
    }

    fun onMeasurementClicked() {
        _addProduct.value =
            AddProductEvents.OpenMeasurementBottomSheet(bookId, currentMeasurementId)
    }

    /**
     * ShowLoading is set on the main thread before the background save; once saveProduct returns,
     * HideLoading is followed by one finish event chosen by isTransactionFlow.
     */
    fun addProduct(source: String, isFav: Boolean, categories: List<String>) {
        viewModelScope.launch {
            _addProduct.value = AddProductEvents.ShowLoading
            withContext(backgroundDispatcher) {
                val productEntity = createProductEntity()
                // Set after createProductEntity, because that method does not touch favourite.
                productEntity.favourite = isFav
                productInventory.saveProduct(
                    productEntity,
                    source,
                    categories
                )
                withContext(Dispatchers.Main)
                {
                    _addProduct.value = AddProductEvents.HideLoading
                    if (isTransactionFlow)
                        _addProduct.value = AddProductEvents.FinishCurrentScreen(productEntity)
                    else
                        _addProduct.value = AddProductEvents.FinishScreen(productEntity)
                }
            }
        }
    }

    /**
     * The new unit is marked non-default and tied to the current bookId.
     */
    fun addNewMeasurement(name: String) {
        viewModelScope.launch {
            withContext(backgroundDispatcher) {
                val measurementEntity = MeasurementEntity()
                measurementEntity.measurementName = name
                measurementEntity.isDefault = 0

                measurementEntity.measurementId = AppIdGenerator.generateUuid()
                measurementEntity.bookId = bookId
                // Units with names longer than 8 characters are not stored
                if (measurementEntity.measurementName.length <= 8) {
                    stockUnit.stockUnitRepo.addMeasurementUnit(measurementEntity)
                }
                withContext(Dispatchers.Main)
                {
                    // This runs whether or not the unit was stored, so a nine-character name such
                    // as "kilograms" is still selected for the product.
                    onMeasurementChanged(
                        measurementEntity.measurementId,
                        measurementEntity.measurementName
                    )
                    _addProduct.value = AddProductEvents.DismissAddNewMeasurementDialog
                }
            }
        }
    }

    /**
     * On a parse failure the previous allStock is kept, and no AllStock event is sent from this
     * path.
     */
    fun allStockCountChnaged(allStockCountInputValue: String) {
        try {
            allStock = Utility.parseAmount(allStockCountInputValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * toInt rejects decimals, so "3.5" throws and the previous minimum stays in place.
     */
    fun minimumStockCountChange(minimumStockCountInputValue: String) {
        try {
            minimumStock = minimumStockCountInputValue.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addNewMeasurementRequest() {
        _addProduct.value = AddProductEvents.ShowAddNewMeasurementDialog
    }

    /**
     * Used both for a bottom-sheet choice and after addNewMeasurement; it updates the two fields
     * that createProductEntity copies.
     */
    fun onMeasurementChanged(measurementId: String, measurementName: String) {
        this.currentMeasurementName = measurementName
        this.currentMeasurementId = measurementId
        _addProduct.value = AddProductEvents.UpdateCurrentMeasurement(measurementName)
    }

    /**
     * Same flow as the other addProduct, but it saves with an empty category list and leaves
     * favourite at the entity's own value.
     */
    fun addProduct(source: String) {
        viewModelScope.launch {
            _addProduct.value = AddProductEvents.ShowLoading
            withContext(backgroundDispatcher) {
                val productEntity = createProductEntity()
                productInventory.saveProduct(
                    productEntity,
                    source,
                    listOf()
                )
                withContext(Dispatchers.Main)
                {
                    _addProduct.value = AddProductEvents.HideLoading
                    if (isTransactionFlow)
                        _addProduct.value = AddProductEvents.FinishCurrentScreen(productEntity)
                    else
                        _addProduct.value = AddProductEvents.FinishScreen(productEntity)
                }
            }
        }
    }
}
