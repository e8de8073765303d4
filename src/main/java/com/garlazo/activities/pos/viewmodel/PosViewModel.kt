/*
 * Backs a point-of-sale screen by keeping an in-memory list of products with selected counts and
 * turning the selection into a cash transaction. The list is fed by a LiveData chain from a
 * category id, to that category's products, to product entities, and that chain is attached to
 * productLiveDataMerger, so it only runs while that mediator is observed. UI input arrives through
 * onEventReceived; handlers mutate posProduct and then call refreshProduct, which publishes the
 * filtered and sorted list through state and the counted items through selectedProduct. Totals and
 * saving read selectedProduct, so they reflect the most recent refresh.
 */
package com.garlazo.activities.pos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.activities.productcategory.data.model.CategoryWithProducts
import com.garlazo.database.dao.ProductDao
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.domain.cash.CashDto
import com.garlazo.domain.cash.CashUseCase
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PosViewModel @Inject constructor(
    private var cashUseCase: CashUseCase,
    private val productInventory: ProductInventory,
    private val productDao: ProductDao,
    private val productCategoryUseCase: ProductCategoryUseCase
) : BaseViewModel() {

    /**
     * Lets only the first emission of a product list replace posProduct, so later database
     * emissions keep the counts the user entered; a category change or a clear resets it.
     */
    private var areProductsLoaded: Boolean = false

    var userInputtedCustomAmount: Double = 0.0

    val productLiveDataMerger: MediatorLiveData<List<PosProduct>> =
        MediatorLiveData<List<PosProduct>>()

    /**
     * Master list holding every shown product with its count; selectedProduct and the displayed
     * list are both derived from it on each refresh.
     */
    private val posProduct: MutableList<PosProduct> = mutableListOf()
    private val _selectedProduct = MutableLiveData<List<PosProduct>>()
    val selectedProduct: LiveData<List<PosProduct>> = _selectedProduct

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>>
        get() = _state

    private fun findProduct(productId: String): PosProduct? =
        posProduct.find { it.product.productId == productId }

    /**
     * CLICK adds one to the count and keeps the favourite flag carried by the event's product;
     * EDIT takes both count and favourite from the event, so a count of 2 becomes 3 on CLICK or,
     * for example, 0.5 on EDIT. An id not found in posProduct changes nothing, but the list is
     * still republished.
     */
    private fun handleProductClicked(posClickEvent: PosClickEvent) {
        findProduct(posClickEvent.product.product.productId)?.let {
            val newCount = when (posClickEvent.posClickAction) {
                PosClickAction.CLICK -> it.count + 1
                PosClickAction.EDIT -> posClickEvent.newCount
            }
            val newFavourite = when (posClickEvent.posClickAction) {
                PosClickAction.CLICK -> posClickEvent.product.product.favourite
                PosClickAction.EDIT -> posClickEvent.isFavourite
            }
            it.count = newCount
            it.product.favourite = newFavourite
        }
        refreshProduct()
    }

    private var query: String = ""

    /**
     * When no reload is due, the counts already in posProduct are kept and only the view is
     * refreshed; the source callback always passes false, so replacement here hinges on
     * areProductsLoaded.
     */
    internal fun onProductsLoaded(onClearSelectedProducts: Boolean, products: List<ProductEntity>?) {
        if (!areProductsLoaded || onClearSelectedProducts) {
            posProduct.clear()
            posProduct.addAll(products!!.map { PosProduct(it) })
            areProductsLoaded = true
        }
        refreshProduct()
    }

    private fun loadProduct(
        onClearSelectedProducts: Boolean = false
    ) {
        // Removing and re-adding the source is needed because MediatorLiveData rejects adding an
        // already attached source with a different observer; the fresh subscription also
        // redelivers the current product list, which, with the flag reset, rebuilds posProduct
        // with new PosProduct objects.
        if (onClearSelectedProducts) areProductsLoaded = false
        if (onClearSelectedProducts) productLiveDataMerger.removeSource(
            productsObservable
        )
        productLiveDataMerger.addSource(
            productsObservable
        ) { products: List<ProductEntity>? -> onProductsLoaded(false, products) }
    }

    internal val productCategories = productCategoryUseCase.getObservableCategories()
    fun getProductCategories(): LiveData<List<ProductCategoryEntity>> = productCategories

    private val categoryIdLiveData = MutableLiveData<String?>()

    /**
     * Each new category id resets the loaded flag, so the next product list replaces posProduct
     * and counts from the previous category are dropped.
     */
    private val categorizedProduct: LiveData<CategoryWithProducts?> =
        categoryIdLiveData.switchMap {
            areProductsLoaded = false
            return@switchMap productCategoryUseCase.getCategoryWithProductsObservable(it)
        }

    /**
     * A null category means no filter: all products are observed. Otherwise the full product
     * stream is narrowed to the category's ids, e.g. ids [a, c] against products a, b, c yield a
     * and c.
     */
    private val productsObservable: LiveData<List<ProductEntity>> =
        categorizedProduct.switchMap {
            if (it == null) {
                productInventory.observeAllProducts()
            } else {
                val categoryProductIds = it.products.map { categoryProducts ->
                    categoryProducts.productId
                }

                productInventory.observeAllProducts().map { allProducts -> filterProductsByIds(allProducts, categoryProductIds) }
            }
        }

    /**
     * Reads the entity synchronously from the DAO on the calling thread and appends it with a
     * count of 1.0, so the new product appears in the selection at once.
     */
    private fun onNewProductAdded(productId: String) {
        val addedProduct = findProductByProductId(productId)
        posProduct.add(PosProduct(addedProduct, 1.0))
        refreshProduct()
    }

    /**
     * Only products with a count above zero count as selected; totals and saving rely on this
     * list.
     */
    private fun populateSelectedProduct() {
        _selectedProduct.setValue(posProduct.filter {
            it.count > 0
        })
    }

    // Favourite products come first; each group is sorted by name and filtered by the search query.
    private fun refreshProduct() {
        val favouriteProduct: MutableList<PosProduct> = mutableListOf()
        val normalProduct: MutableList<PosProduct> = mutableListOf()

        posProduct.forEach {
            if (it.product.favourite) favouriteProduct.add(it) else normalProduct.add(it)
        }
        val finalList = mutableListOf<PosProduct>()
        // Sorting ignores case, so "apple" comes before "Banana"; the query filter also ignores
        // case.
        val sortedFavouriteProducts =
            favouriteProduct.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { product -> product.product.name }).filter { product ->
                product.product.name.contains(query, ignoreCase = true)
            }
        finalList.addAll(sortedFavouriteProducts)

        val sortedForAllProducts =
            normalProduct.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { product -> product.product.name }).filter { product ->
                product.product.name.contains(query, ignoreCase = true)
            }
        finalList.addAll(sortedForAllProducts)
        // State is published before selectedProduct is updated, so an observer of state that reads
        // selectedProduct in the same pass sees the previous selection.
        setState(State.OnProductLoaded(finalList))
        populateSelectedProduct()
    }

    var trxType: String = EXACT_AMOUNT
    var posPaymentCompleteEntryPoint: String = ""

    private fun saveTransaction(
        amount: Double,
        customAmount: Double,
        buyingAmount: Double,
        paymentMethod: String
    ) {
        // The items are read from selectedProduct when the coroutine runs, and the counts in the
        // saved-state event are read after createCashTransaction returns, both from the same
        // LiveData value.
        viewModelScope.launch {
            val category = Category(
                POS_CATEGORY_ID,
                POS_CATEGORY_NAME_EN,
                POS_CATEGORY_NAME_ID,
                1,
            )
            val posItems = mutableListOf<TransactionItemDto>()
            selectedProduct.value?.forEach {
                val posItem = TransactionItemDto()
                posItem.productName = it.product.name
                posItem.productId = it.product.productId
                posItem.quantity = it.count
                posItem.isFavourite = it.product.favourite
                posItem.sellingPrice = it.product.unitPrice
                posItem.measurementUnit = it.product.measurementName
                posItems.add(posItem)
            }
            val trx = CashDto(
                category,
                null,
                1,
                Utility.formatIsoDate(Date()),
                amount,
                buyingAmount,
                "",
                null,
                posItems,
                customAmount,
                paymentMethod
            )
            Utility.trackPowerUserProgress()
            val transactionId =
                cashUseCase.createCashTransaction(
                    trx,
                    -1,
                    "",
                    1
                )
            setState(
                State.OnTransactionSaved(
                    transactionId,
                    getSelectedUniqueProductCount(),
                    getSelectedProductTotalQty()
                )
            )
        }
    }

    /**
     * Sums count times buying price, e.g. 2 × 1500 + 1 × 3000 = 6000; an unset selection gives
     * 0.0.
     */
    fun getSelectedProductTotalBuyingPrice(): Double {
        val selectedProducts: List<PosProduct> = selectedProduct.value ?: emptyList()
        return selectedProducts.fold(0.0) { total, posProduct ->
            val buyingPrice = posProduct.product.buyingPrice
            total + (posProduct.count * buyingPrice)
        }
    }

    /**
     * Same fold as the buying total, using unitPrice, which is also the selling price written into
     * each transaction item.
     */
    fun getSelectedProductTotalPrice(): Double {
        val selectedProducts: List<PosProduct> = selectedProduct.value ?: emptyList()
        return selectedProducts.fold(0.0) { total, posProduct ->
            val sellingPrice = posProduct.product.unitPrice
            total + (posProduct.count * sellingPrice)
        }
    }

    /**
     * Counts are Double because EDIT can set fractional quantities, so 1.5 and 2 sum to 3.5.
     */
    fun getSelectedProductTotalQty(): Double {
        return selectedProduct.value?.sumOf { it.count } ?: 0.0
    }

    fun getSelectedUniqueProductCount(): Int {
        return selectedProduct.value?.size ?: 0
    }

    /**
     * Single entry point for UI input; each branch routes to a handler that ends by republishing
     * the list, except saving, which publishes OnTransactionSaved.
     */
    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnProductClicked -> handleProductClicked(event.posClickEvent)
            Event.OnClearSelectedProducts -> loadProduct(onClearSelectedProducts = true)
            is Event.OnTransactionSave -> saveTransaction(
                event.totalAmount,
                event.customAmount,
                event.totalBuyingPrice,
                event.paymentMethod
            )
            is Event.OnSearchProducts -> searchProducts(event.searchQuery)
            is Event.OnAddNewProduct -> onNewProductAdded(event.productId)
            is Event.OnCategoryChanged -> updateCategoryId(event.categoryId)
        }
    }

    /**
     * Searching re-filters the in-memory list and does not reload from the database, so counts are
     * kept.
     */
    private fun searchProducts(query: String) {
        this.query = query
        refreshProduct()
    }

    /**
     * setValue must run on the main thread; the new id drives categorizedProduct and so the whole
     * product chain.
     */
    private fun updateCategoryId(categoryId: String?) {
        categoryIdLiveData.setValue(categoryId)
    }

    /**
     * Every call wraps the state in a new EventWrapper, so repeated identical states are still
     * separate values.
     */
    fun setState(state: State) {
        _state.setValue(EventWrapper(state))
    }

    sealed class State {
        data class OnProductLoaded(val products: List<PosProduct>) : State()
        data class OnTransactionSaved(
            val trxId: String?,
            val uniqueProductCount: Int,
            val totalProductQty: Double
        ) : State()
    }

    sealed class Event {
        data class OnProductClicked(val posClickEvent: PosClickEvent) : Event()
        object OnClearSelectedProducts : Event()
        /**
         * Without an explicit method, a save is recorded with CASH_PAYMENT_METHOD.
         */
        data class OnTransactionSave(
            val totalAmount: Double,
            val customAmount: Double,
            val totalBuyingPrice: Double,
            val paymentMethod: String = CASH_PAYMENT_METHOD
        ) : Event()
        data class OnSearchProducts(val searchQuery: String) : Event()
        data class OnAddNewProduct(val productId: String) : Event()
        data class OnCategoryChanged(val categoryId: String?) : Event()
    }

    var selectedNonCashPaymentMethod: String = CASH_PAYMENT_METHOD

    /**
     * Placed after the LiveData properties because Kotlin runs initializers in declaration order,
     * and loadProduct needs productsObservable already built.
     */
    init {
        loadProduct()
    }

    /**
     * Runs the DAO query synchronously on whatever thread calls it.
     */
    fun findProductByProductId(productId: String): ProductEntity = productDao.getProductById(productId)

    companion object {
        // Keeps the order of allProducts; each product costs a linear scan of the id list.
        internal fun filterProductsByIds(allProducts: List<ProductEntity>, categoryProductIds: List<String?>): List<ProductEntity> =
                    allProducts.filter { product -> categoryProductIds.contains(product.productId) }

        // Id and names used for the Category attached to every transaction built in
        // saveTransaction.
        const val POS_CATEGORY_ID = "pos"
        const val POS_CATEGORY_NAME_EN = "pos"
        const val POS_CATEGORY_NAME_ID = "Kasir"
        const val CUSTOM_AMOUNT = "custom_amount"
        const val EXACT_AMOUNT = "exact_amount"
        const val CASH_PAYMENT_METHOD = "CASH"
    }
}
