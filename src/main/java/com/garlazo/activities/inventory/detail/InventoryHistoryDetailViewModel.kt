/*
 * Loads one product's inventory history and product record from the repositories into a single
 * observable state, and keeps an editable selling price. initData stores the id and builds a fresh
 * MediatorLiveData that merges the two sources. History emissions are turned into rows in a
 * coroutine, while product emissions are applied directly. Each merge copies the previous state,
 * so an update from one source keeps the fields set by the other.
 */
package com.garlazo.activities.inventory.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.database.entity.InventoryHistoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.inventory.removePrecisionIfZero
import com.garlazo.inventory.usecases.InventoryHistoryRows
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryHistoryDetailViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val productRepository: ProductRepository,
    internal val inventoryHistoryRows: InventoryHistoryRows
) : ViewModel() {

    private var isForTransactionFlow = false
    private var productId = ""
    private var productSellingPrice = 0.0

    private val removePrecision = { it: Double -> formatWithoutPrecision(it) }

    private val editProductState = MutableLiveData<EditProductState>()
    val observerEditProductState: LiveData<EditProductState> = editProductState

    private fun addInventoryDataToState(
        history: List<InventoryHistoryEntity>?,
        rows: ArrayList<DataHolder>
    ) {
        // Copying the prior state keeps the product fields intact; a null history list still
        // stores the rows but marks the history section NotFound.
        val oldData = stateData.value ?: StockDetailState()
        stateData.value = oldData.copy(
            inventoryHistoryData = rows,
            inventoryDetailStateType = if (history == null) {
                InventoryDetailStateType.NotFound
            } else {
                InventoryDetailStateType.Loaded
            }
        )
    }

    private fun addProductDataToState(product: ProductEntity?) {
        val oldData = stateData.value ?: StockDetailState()
        // Every product emission resets the selling price to the stored unit price, or 0.0 when
        // there is none, replacing any value set by productPriceChange.
        productSellingPrice = product?.unitPrice ?: 0.0
        stateData.value = oldData.copy(
            productEntity = product,
            currentProductState = if (product == null) {
                ProductDetailStateType.NotFound
            } else {
                ProductDetailStateType.Loaded
            }
        )
    }

    private var historyRowsJob: Job? = null
    /**
     * Replaced on each getData call, so observers must read it after initData; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var stateData: MediatorLiveData<StockDetailState>

    private fun getData(productId: String = this@InventoryHistoryDetailViewModel.productId) {
        // Cancelling first stops a row build started for the previous product from writing into
        // the new state.
        historyRowsJob?.cancel()
        stateData = MediatorLiveData()
        val inventoryDataSource = inventoryRepository.getInventoryHistory(productId)
        stateData.addSource(inventoryDataSource) {
            // Only the latest history emission is turned into rows
            historyRowsJob?.cancel()
            historyRowsJob = viewModelScope.launch {
                val rows = inventoryHistoryRows(it)
                addInventoryDataToState(it, rows)
            }
        }
        val productDataSource = productRepository.getProductsLiveDataById(productId)
        stateData.addSource(productDataSource) {
            // Only the first matching product is used; an empty or null list gives NotFound.
            addProductDataToState(it?.firstOrNull())
        }
    }

    fun init(isForTransactionFlow: Boolean) {
        this.isForTransactionFlow = isForTransactionFlow
        // The transaction-flow flag is passed on as hideMinMax.
        editProductState.value = EditProductState.ShowInputUI(this.isForTransactionFlow)
    }

    fun initData(productId: String) {
        this.productId = productId
        getData(productId)
    }

    fun productPriceChange(price: String?) {
        try {
            // A blank or null price means 0.0; any failure while normalizing or parsing is
            // recorded and also falls back to 0.0.
            productSellingPrice = if (price.isNullOrBlank()) {
                0.0
            } else {
                Utility.normalizeAmountString(price.trim())!!.toDouble()
            }
        } catch (e: Exception) {
            e.recordException()
            productSellingPrice = 0.0
        }
    }


    /**
     * Has a single state, which init emits.
     */
    sealed class EditProductState {
        data class ShowInputUI(val hideMinMax: Boolean = false) : EditProductState()
    }

    companion object {
        internal fun formatWithoutPrecision(value: Double) = value.removePrecisionIfZero()
    }
}
