/*
 * Drives an inventory product screen by joining a selected category with live all-product and
 * running-out-of-stock streams, sorting the result and turning taps into one-off UI events.
 * Calling init sets the category id, which starts the categorizedProduct switchMap;
 * productListStatus and runningOutProductListStatus then map the product streams, keep the latest
 * lists in productList and runningOutProductList, and emit sorted lists. Search, click and focus
 * handlers read only those cached lists, so they act on data only after the status streams have
 * emitted to an observer. Single actions go through observeInventory and search results through
 * observeFilteredList.
 */
package com.garlazo.inventory.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryViewModel @Inject constructor(
    private val productInventory: ProductInventory,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val businessRepository: BusinessRepository,
    private val catalogUseCase: ProductCatalogUseCase,
    private val sessionManager: SessionManager,
    private val productCategoryUseCase: ProductCategoryUseCase
) : BaseViewModel() {

    /**
     * Set true on the first categorizedProduct emission; until then isDataAvailableReturnSize
     * returns null rather than a size of 0.
     */
    private var isDataAvailable = false
    /**
     * Chooses which cached list search reads, and is passed negated as the allProducts flag of
     * every status event.
     */
    private var showOnlyRunningOutStock = false
    /**
     * Loaded from the onboarding preference in init and set true by both tooltip handlers;
     * onUiFocused offers the tooltip only while it is false.
     */
    private var toolTipDisplayed = false
    private val _observeInventory = MutableLiveData<InventoryEvent>()
    val observeInventory: LiveData<InventoryEvent> = _observeInventory

    /**
     * Latest all-products list after the category filter, kept in stream order rather than the
     * chosen sort; written inside productListStatus.
     */
    private var productList: List<ProductEntity> = listOf()
    /**
     * Same as productList, but for running-out products; written inside
     * runningOutProductListStatus.
     */
    private var runningOutProductList: List<ProductEntity> = listOf()

    /**
     * Carries search results; showNoRecordFound is true when the filtered list is empty.
     */
    sealed class ProductFilterEvent {
        data class UpdateProductList(
            val productList: List<ProductEntity>,
            val showNoRecordFound: Boolean
        ) :
            ProductFilterEvent()

        data class UpdateLowProductList(
            val productList: List<ProductEntity>,
            val showNoRecordFound: Boolean
        ) : ProductFilterEvent()
    }

    private val _filteredList = MutableLiveData<ProductFilterEvent>()
    val observeFilteredList: LiveData<ProductFilterEvent> = _filteredList

    /**
     * Read by sortData on every emission; reset to AscendingName whenever the category changes.
     */
    private var productSort: ProductSortEvent = ProductSortEvent.AscendingName


    /**
     * init sets null. Assigning the value again, even an equal one, makes LiveData dispatch again,
     * which re-runs every switchMap below.
     */
    private val categoryIdLiveData = MutableLiveData<String?>()
    val productCategoryObservable =
        productCategoryUseCase.getObservableCategories() // category list
    /**
     * Each new category id swaps in a new category observable, so a later emission from the old
     * category is dropped.
     */
    private val categorizedProduct = categoryIdLiveData.switchMap { categoryId ->
        productCategoryUseCase.getCategoryWithProductsObservable(categoryId)
    }
    /**
     * One all-products stream, shared by every branch of productListStatus.
     */
    private val allProducts = productInventory.observeAllProducts()

    /**
     * Each category emission builds a new map over allProducts, so a change to either the category
     * or the product table re-emits. The side effects inside the map only run while this LiveData
     * has an active observer.
     */
    val productListStatus =
        categorizedProduct.switchMap { products ->
            isDataAvailable = true
            // Starts a background eligibility check on every category emission.
            checkProductCatalogEligibility()
            // A null emission means no category filter, so every product is shown.
            if (products == null) {
                allProducts.map {
                    productList = it
                    // The count is taken before sorting, so it equals the size of the list being
                    // sent.
                    _observeInventory.value = InventoryEvent.EnableExtraFeature(it.size)
                    ProductStatusEvent.UpdateProductList(
                        sortData(it),
                        !showOnlyRunningOutStock,
                        productList.isEmpty()
                    )
                }
            } else {
                // Example: the category holds ids a and b and the table has a, b and c, so
                // productList becomes [a, b]; `in` scans this list for each product.
                val productIds = products.products.map { it.productId }
                allProducts.map { productList ->
                    this.productList = productList.filter { it.productId in productIds }
                    _observeInventory.value =
                        InventoryEvent.EnableExtraFeature(this.productList.size)
                    ProductStatusEvent.UpdateProductList(
                        sortData(this.productList),
                        !showOnlyRunningOutStock,
                        this.productList.isEmpty()
                    )
                }
            }
        }

    /**
     * The business id is read once, when the view model is built, and this query is never rebuilt.
     */
    private val runningOutProducts =
        productInventory.inventoryProductRepo.getAllRunningOutProducts(productInventory.sessionManager.businessId)

    /**
     * Follows productListStatus with the running-out stream, but leaves isDataAvailable alone and
     * starts no eligibility check.
     */
    val runningOutProductListStatus =
        categorizedProduct.switchMap { products ->
            if (products == null) {
                runningOutProducts.map {
                    runningOutProductList = it
                    ProductStatusEvent.UpdateLowProductList(
                        sortData(it),
                        !showOnlyRunningOutStock,
                        runningOutProductList.isEmpty()
                    )
                }
            } else {
                val productIds = products.products.map { it.productId }
                runningOutProducts.map { productList ->
                    runningOutProductList = productList.filter { it.productId in productIds }
                    ProductStatusEvent.UpdateLowProductList(
                        sortData(runningOutProductList),
                        !showOnlyRunningOutStock,
                        runningOutProductList.isEmpty()
                    )
                }
            }
        }


    /**
     * On the background dispatcher, parses a remote-config JSON string array of eligible book
     * types and checks the current business's bookType against it. A parse error, or a null result
     * failing at !!, is caught and gives an empty list, so the business is not eligible. postValue
     * is used because this runs off the main thread.
     */
    private fun checkProductCatalogEligibility() = this.viewModelScope.launch(backgroundDispatcher) {
        val eligibleBusinessIds = try {
            val gson = Gson()
            val stringType = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(
                RemoteConfigUtils.getString("product_catalog_eligible_bizz_type"), stringType
            )!!
        } catch (e: Exception) {
            e.printStackTrace()
            listOf<String>()
        }
        val isEligible = businessRepository
            .getBusinessByIdSync(sessionManager.businessId).bookType?.toString() in eligibleBusinessIds
        _observeInventory.postValue(InventoryEvent.CatalogFeatureEligibility(isEligible))
    }

    /**
     * Case-insensitive substring match on the name; for example "sug" matches "Brown Sugar".
     */
    private fun filterList(products: List<ProductEntity>, query: String): List<ProductEntity> {
        return products.filter {
            it.name.contains(query, ignoreCase = true)
        }
    }

    // Name sorts keep favourites ahead of the other products
    private fun sortData(list: List<ProductEntity>): List<ProductEntity> {
        // Stock sorts put favourites and other products into one list. Because sortedBy is stable,
        // favourites come first among equal stock: favourite stock 5 with others at 2 and 5 gives
        // LeastStock [2, favourite 5, 5].
        val favProductList = arrayListOf<ProductEntity>()
        val normalProductList = arrayListOf<ProductEntity>()
        var productList: List<ProductEntity>
        list.forEach {
            if (it.favourite) {
                favProductList.add(it)
            } else {
                normalProductList.add(it)
            }
        }
        when (productSort) {
            // Example: favourite "b" with others "c" and "A" gives [b, A, c], because case is
            // ignored inside each group.
            ProductSortEvent.AscendingName -> {
                val favList = favProductList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                val defaultList = normalProductList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                val sortedList = arrayListOf<ProductEntity>()
                sortedList.addAll(favList)
                sortedList.addAll(defaultList)
                productList = sortedList
            }
            ProductSortEvent.DescendingName -> {
                val favList = favProductList.sortedWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name })
                val defaultList = normalProductList.sortedWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name })
                val sortedList = arrayListOf<ProductEntity>()
                sortedList.addAll(favList)
                sortedList.addAll(defaultList)
                productList = sortedList
            }
            ProductSortEvent.LeastStock -> {
                val combinedList = arrayListOf<ProductEntity>()
                combinedList.addAll(favProductList)
                combinedList.addAll(normalProductList)
                productList = combinedList.sortedBy { it.stock }
            }
            ProductSortEvent.MostStock -> {
                val combinedList = arrayListOf<ProductEntity>()
                combinedList.addAll(favProductList)
                combinedList.addAll(normalProductList)
                productList = combinedList.sortedByDescending { it.stock }
            }
        }
        return productList
    }

    /**
     * Must be called to start the streams, since it gives categoryIdLiveData its first value. It
     * also loads whether the stock tooltip was already shown.
     */
    fun init(isShowRunningOutOfStock: Boolean = false) {
        showOnlyRunningOutStock = isShowRunningOutOfStock
        categoryIdLiveData.value = null
        OnboardingPrefManager.getInstance().apply {
            toolTipDisplayed = isShown("TUTOR_PRODUCT_STOCK_FIRST_TIME_USER")
        }
    }

    /**
     * Null means no list has arrived yet; after that it can be 0.
     */
    fun isDataAvailableReturnSize(): Int? {
        return if (isDataAvailable) {
            productList.size
        } else {
            null
        }
    }

    fun onAddProductClicked() {
        _observeInventory.value = InventoryEvent.OpenAddProductScreen
    }

    /**
     * The add button was tapped, and the screen opens the add options itself. The first-time
     * tooltip points at that button, so it is marked as shown and not offered again.
     */
    fun onAddStockClicked() {
        tootTipDismissed("TUTOR_PRODUCT_STOCK_FIRST_TIME_USER")
    }

    /**
     * An id not in the current cached list is ignored without an event.
     */
    fun onEditStockClicked(id: String) {
        productList.find { item ->
            item.productId == id
        }?.let {
            _observeInventory.value = InventoryEvent.OpenUpdateProductStock(id = id)
        }
    }

    /**
     * Changes the cached entity in place and saves it through productInventory before the price
     * editor opens; an unknown id does nothing.
     */
    fun onManagePriceClicked(id: String) {
        val productList = productList.find { item -> item.productId == id } ?: return
        productList.hasUpdatedPrice = true
        productInventory.updateProduct(productList)
        _observeInventory.value = InventoryEvent.OpenPriceEdit(id, productList.unitPrice.toDouble())
    }

    /**
     * criticalStock is true when stock is at or below minimumStock; stock 3 with minimum 3 is
     * critical.
     */
    fun onProductClicked(id: String) {
        val productList = productList.find { item -> item.productId == id } ?: return
        _observeInventory.value = InventoryEvent.OpenUpdateProductScreen(
            id,
            productList.stock.toDouble(),
            productList.stock <= productList.minimumStock,
            productList.trackInventory
        )
    }

    /**
     * Empty in all-products mode shows the full empty state and the tooltip if it has not been
     * shown. Empty in running-out mode shows the plain empty state. A non-empty list emits
     * nothing, and the eligibility check runs again in every case.
     */
    fun onUiFocused() {
        if (!showOnlyRunningOutStock && productList.isEmpty()) {
            _observeInventory.value = InventoryEvent.ShowEmptyUI(true, !toolTipDisplayed)
        } else if (productList.isEmpty()) {
            _observeInventory.value = InventoryEvent.ShowEmptyUI(false, false)
        }
        checkProductCatalogEligibility()
    }

    /**
     * A null or empty query sends the whole cached list back. Both modes emit UpdateProductList,
     * and the results keep cache order rather than the chosen sort.
     */
    fun searchQueryTextChange(query: String?) {
        if (!query.isNullOrEmpty()) {
            if (!showOnlyRunningOutStock) {
                val itemList = filterList(this.productList, query)
                _filteredList.value = ProductFilterEvent.UpdateProductList(
                    itemList,
                    showNoRecordFound = itemList.isEmpty()
                )
            } else {
                val itemList = filterList(this.runningOutProductList, query)
                _filteredList.value = ProductFilterEvent.UpdateProductList(
                    itemList,
                    showNoRecordFound = itemList.isEmpty()
                )
            }
        } else {
            if (!showOnlyRunningOutStock) {
                val itemList = this.productList
                _filteredList.value = ProductFilterEvent.UpdateProductList(
                    itemList,
                    showNoRecordFound = itemList.isEmpty()
                )
            } else {
                val itemList = this.runningOutProductList
                _filteredList.value = ProductFilterEvent.UpdateProductList(
                    runningOutProductList,
                    showNoRecordFound = itemList.isEmpty()
                )
            }
        }
    }

    /**
     * Re-assigning the current category id re-runs the switchMaps, so both status streams emit
     * again in the new order.
     */
    fun sortProduct(sortEvent: ProductSortEvent) {
        productSort = sortEvent
        categoryIdLiveData.value = categoryIdLiveData.value
    }

    fun getCatalogCategories(): List<CatalogCategory> {
        return catalogUseCase.getCatalogCategories()
    }

    /**
     * Marks the tooltip shown, then opens the add-product screen as a plain tap would.
     */
    fun tootTipActionButtonClicked(id: String) {
        toolTipDisplayed = true
        OnboardingPrefManager.getInstance().apply {
            markShown(id)
        }
        onAddProductClicked()
    }

    fun tootTipDismissed(id: String) {
        toolTipDisplayed = true
        OnboardingPrefManager.getInstance().apply {
            markShown(id)
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher. Blank names are skipped. Any exception from
     * creation is reported to Crashlytics and shown to the user as a duplicate-name error,
     * whatever the cause.
     */
    fun createNewProductCategory(categoryName: String) = this.viewModelScope.launch {
        if (categoryName.isBlank()) return@launch
        try {
            productCategoryUseCase.createNewCategory(categoryName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            _observeInventory.value = InventoryEvent.OnCategoryNameAlreadyExist
        }
    }

    fun getCurrentSortOption() = productSort
    /**
     * Resets the sort before changing the category, so the new category's list arrives sorted by
     * name.
     */
    fun updateProductCategoryId(categoryId: String?) {
        productSort = ProductSortEvent.AscendingName
        categoryIdLiveData.value = categoryId
    }

    sealed class ProductSortEvent {
        object AscendingName : ProductSortEvent()
        object DescendingName : ProductSortEvent()
        object MostStock : ProductSortEvent()
        object LeastStock : ProductSortEvent()
    }

    /**
     * showToolTip defaults to false and this view model never sets it; allProducts is false in
     * running-out mode.
     */
    sealed class ProductStatusEvent {
        data class UpdateProductList(
            val productList: List<ProductEntity>,
            val allProducts: Boolean,
            val showEmptyScreen: Boolean,
            val showToolTip: Boolean = false
        ) :
            ProductStatusEvent()

        data class UpdateLowProductList(
            val productList: List<ProductEntity>,
            val allProducts: Boolean,
            val showEmptyScreen: Boolean,
            val showToolTip: Boolean = false
        ) :
            ProductStatusEvent()
    }

    /**
     * One-off screen actions and state changes sent through observeInventory.
     */
    sealed class InventoryEvent {
        object StartLoading : InventoryEvent()
        object StopLoading : InventoryEvent()
        object ShowNoRecordFound : InventoryEvent()
        data class ShowError(val error: GarlaZoError? = null) : InventoryEvent()
        object OpenAddProductScreen : InventoryEvent()
        data class OpenUpdateProductScreen(
            val id: String,
            val totalStock: Double,
            val criticalStock: Boolean,
            val trackInventory: Int
        ) : InventoryEvent()
        data class OpenUpdateProductStock(val id: String) : InventoryEvent()
        data class ShowEmptyUI(
            val allProducts: Boolean,
            val showToolTip: Boolean
        ) : InventoryEvent()

        data class OpenPriceEdit(val id: String, val unitPrice: Double) : InventoryEvent()
        data class CatalogFeatureEligibility(val isEligible: Boolean) : InventoryEvent()
        data class EnableExtraFeature(val productCount: Int) : InventoryEvent()
        object OnCategoryNameAlreadyExist: InventoryEvent()
    }
}
