/*
 * Runs a catalog screen that browses products by category, subcategory and search text, and
 * imports the chosen products into the current business's inventory. The UI sends Event values to
 * onEventReceived, which updates the filter fields or the selection and answers with one-shot
 * State values wrapped in EventWrapper. Each filter change builds a new Pager whose
 * CatalogPagingSource reads the current category, subcategory name, query and existing inventory
 * product names, and its pages reach productData. Until OnCategoryNameSet arrives, any pager built
 * for a query change uses an empty category name.
 */
package com.garlazo.activities.catalogproduct.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.catalogproduct.data.CatalogPagingSource
import com.garlazo.activities.catalogproduct.data.model.CatalogProduct
import com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.session.SessionManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogViewModel @Inject constructor(
    sessionManager: SessionManager,
    private val catalogUseCase: ProductCatalogUseCase,
    private val inventoryUseCase: ProductInventory
) : BaseViewModel() {

    /**
     * Read once at construction, so every imported product gets the business id that was current
     * when this view model was created.
     */
    private val currentBookId = sessionManager.businessId

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    private var categoryName = ""
    private var selectedSubCategory: CatalogSubCategory? = null


    private var queryText = ""
    private var pagingJob: Job? = null
    /**
     * Holds the PagingData from the most recent pager only, because each older collector is
     * cancelled before a new one starts.
     */
    internal val _productData = MutableLiveData<PagingData<CatalogProduct>>()
    val productData: LiveData<PagingData<CatalogProduct>>
        get() = _productData
    val selectedCategory: CatalogSubCategory?
        get() = selectedSubCategory

    /**
     * Replaced as a whole by setSelectedProducts and read by addProductsToInventory. The same list
     * instance is also handed out through State.SetSelectedProducts.
     */
    private val selectedProducts: MutableList<CatalogProduct> = arrayListOf()

    /**
     * This class never writes this value. Each CatalogPagingSource receives it so the source can
     * report its own loading status.
     */
    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus> = _pagingStatus

    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnCategoryNameSet -> {
                setCategory(event.categoryName)
            }
            is Event.OnSubCategoryChanged -> {
                changeSubCategory(event.newSubCategory)
            }
            is Event.OnQueryTextChanged -> {
                changeQueryText(event.query)
            }
            is Event.OnSelectedProductsChanged -> setSelectedProducts(event.products)
            Event.OnSubmitProduct -> addProductsToInventory()
        }
    }

    /**
     * An empty selection returns without saving or emitting a state. Otherwise each product
     * becomes a new entity with a fresh UUID, inventory tracking turned on and the imported flag
     * set. The entities are saved, one analytics event records the count, the category and the
     * subcategory, and ProductsAddedToInventory is emitted after addProducts returns.
     */
    private fun addProductsToInventory() = viewModelScope.launch {
        if (selectedProducts.isEmpty()) return@launch
        Log.d("products", selectedProducts.toString())
        val productEntities = selectedProducts.map {
            ProductEntity().apply {
                bookId = currentBookId
                productId = AppIdGenerator.generateUuid()
                name = it.productName
                unitPrice = it.price.toDouble()
                trackInventory = 1
                isImportedFromCatalog = true
                hasUpdatedPrice = false
                // name is assigned earlier in this apply block, so the code is derived from the
                // catalog product's name.
                code = Utility.generateReceiptNumber(name)
                EntityHelper.stampProductAudit(this)
            }
        }

        inventoryUseCase.inventoryProductRepo.addProducts(productEntities)
        AppAnalytics.PropBuilder().apply {
            putValue("no_imported_product", productEntities.size)
            putValue("product_category", categoryName)
            putValue("product_sub_category", selectedSubCategory?.name ?: "")
        }.also {
            AppAnalytics.logEventWithProps("import_product_catalog_save", it, true, true)
        }
        setState(State.ProductsAddedToInventory)
    }

    /**
     * The map keys are dropped and only the values are kept, in the map's iteration order rather
     * than the order in which products were picked.
     */
    private fun setSelectedProducts(products: HashMap<String, CatalogProduct>) {
        selectedProducts.clear()
        selectedProducts.addAll(products.map { it.value })
        setState(State.SetSelectedProducts(selectedProducts))
    }

    private fun changeQueryText(newQuery: String) {
        queryText = newQuery
        invalidateDataSource()
    }

    /**
     * When the category is unknown or its subcategory list is null, only categoryName changes and
     * no pager is built. A non-null list must not be empty, because first() throws on an empty
     * list.
     */
    private fun setCategory(name: String) {
        categoryName = name
        val category = catalogUseCase.getCatalogCategoryByName(name)
        category?.subcategory?.let { subcategories ->
            selectedSubCategory = subcategories.first()
            setState(State.SetSubCategories(subcategories))
            providePagingSource()
        }
    }

    /**
     * Unlike setCategory, this always emits a state and rebuilds the pager.
     */
    private fun changeSubCategory(newSubCategory: CatalogSubCategory) {
        selectedSubCategory = newSubCategory
        setState(State.SetSelectedSubCategory(newSubCategory))
        invalidateDataSource()
    }

    private fun setState(state: State) {
        _state.value = EventWrapper(state)
    }

    /**
     * Builds a whole new pager instead of invalidating the current source. Query and subcategory
     * changes take this same path.
     */
    fun invalidateDataSource() {
        providePagingSource()
    }

    private fun providePagingSource() {
        // The page size comes from remote config as a Long and is narrowed to Int. A
        // prefetchDistance of 2 starts the next load when two items remain.
        val pager = Pager(PagingConfig(
            pageSize = RemoteConfigUtils.getInstance()
                .getLong("product_catalog_page_size").toInt(),
            prefetchDistance = 2)
        ) {
            // Pager runs this factory each time it needs a source, so the filter fields and the
            // existing product names are read at that moment, not when the pager is created.
            CatalogPagingSource(
                catalogUseCase.catalogService,
                categoryName,
                selectedSubCategory?.name ?: "",
                queryText,
                inventoryUseCase.inventoryProductRepo.getAllProductNames(currentBookId),
                _pagingStatus
            )
        }
        // Cancelling first keeps a stale pager from overwriting productData after a newer pager
        // has started.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // cachedIn keeps loaded pages inside this collector's scope, so observers that resubscribe
            // get the same pages without reloading until a newer pager replaces it.
            pager.flow.cachedIn(this)
                .collectLatest {
                    _productData.value = it
                }
        }
    }

    /**
     * One-shot results for the UI. setState wraps each one in a new EventWrapper.
     */
    sealed class State {
        data class SetSubCategories(val subCategories: ArrayList<CatalogSubCategory>) : State()
        data class SetSelectedSubCategory(val subCategory: CatalogSubCategory) : State()
        data class SetSelectedProducts(val products: List<CatalogProduct>) : State()
        object ProductsAddedToInventory : State()
    }

    /**
     * Inputs from the UI, all routed through onEventReceived.
     */
    sealed class Event {
        data class OnCategoryNameSet(val categoryName: String) : Event()
        data class OnSubCategoryChanged(val newSubCategory: CatalogSubCategory) : Event()
        data class OnQueryTextChanged(val query: String) : Event()
        data class OnSelectedProductsChanged(val products: HashMap<String, CatalogProduct>) : Event()
        object OnSubmitProduct : Event()
    }
}
