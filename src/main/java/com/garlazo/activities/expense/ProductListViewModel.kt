/*
 * ViewModel behind a product picker that turns view events into list updates and one-shot states.
 * onEventReceived routes each Event to a private handler. Those handlers change the shared
 * _productList and selectedProduct lists, then push a sorted or reordered copy into
 * liveDataMerger, while results such as created, deleted or finalized go out through state.
 * handleOnCreateView links liveDataMerger to the book's product LiveData, so products from the
 * database reach the list only after an OnCreateView event. The coach-mark flag lives both in
 * noSellingPriceCoachMarkDisplayed and in feature preferences.
 */
package com.garlazo.activities.expense

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.expense.adapter.dataholder.BaseProductDataHolder
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base_android.utils.SingleLiveEvent
import com.garlazo.database.dao.ProductDao
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.domain.product.ProductUseCase
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val productUseCase: ProductUseCase,
    private val productDao: ProductDao,
    private val featurePrefManager: FeaturePrefManager = FeaturePrefManager.getInstance()
) : BaseViewModel() {

    sealed class Event {
        data class OnCreateView(
            val existingProducts: Array<Parcelable>?,
            val fromEdit: Boolean = false,
            val isExpense: Boolean = false
        ) : Event()

        data class CreateNewProduct(val productName: String) : Event()
        data class FilterProduct(val query: String) : Event()
        data class UpdateProduct(val dataHolder: ProductDataHolder) : Event()
        data class DeleteProduct(val dataHolder: ProductDataHolder) : Event()
        data class CheckProductIsDeletable(val dataHolder: ProductDataHolder) : Event()
        data class ToggleProductChecked(val dataHolder: ProductDataHolder) : Event()
        object FinalizeProductChoice : Event()
        object ShowProductNameTutorial : Event()
        data class ProductSellingPriceTutorialClicked(val dismiss: Boolean) : Event()
        data class CheckNewProduct(val productEntity: ProductEntity, val from: String?) : Event()
        data class CheckNewProductId(val productId: String) : Event()
    }

    sealed class State {
        data class OnFinalizeProductChoice(val data: Array<TransactionItemDto>) : State()

        object TutorCreateProduct : State()
        data class ProductDeletable(
            val isNotDeletable: Boolean,
            val dataHolder: ProductDataHolder
        ) :
            State()

        object NewProductCreated : State()
        object ProductUpdated : State()
        data class ShowEditScreen(val productId: String?) : State()
        object ProductDeleted : State()
        object ShowNoSellingPriceCoachMark : State()
    }

    private var from: String? = null
    private var isFromExpense: Boolean = false
    var noSellingPriceCoachMarkDisplayed = false
    /**
     * Carries the list the view shows, fed either by the product source attached in
     * handleOnCreateView or directly by sortList and setList.
     */
    internal val liveDataMerger = SingleLiveEvent<List<BaseProductDataHolder>>()
    /**
     * Read once at construction, so _productEntities stays tied to that book for the ViewModel's
     * lifetime.
     */
    private val bookId = User.getBusinessId()
    private val _productEntities = productUseCase.getProductByBookLive(bookId)
    private var _productList: MutableList<BaseProductDataHolder> = arrayListOf()
    private var previousProducts = emptyList<ProductDataHolder>()
    /**
     * Remembers user choices by product id so they can be copied onto freshly loaded holders each
     * time the product source emits.
     */
    private val selectedProduct = mutableListOf<ProductDataHolder>()

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state


    /**
     * The usage check result is passed straight into the isNotDeletable field of the emitted
     * state.
     */
    private fun checkProductDeletable(dataHolder: ProductDataHolder) {
        val product = dataHolder.productEntity
        val isDeletable = productUseCase.checkProductUsedForTransaction(product?.productId)
        setState(State.ProductDeletable(isDeletable, dataHolder))
    }

    /**
     * Builds the entity, registers it as chosen in both lists, then stores it. This method does
     * not push the list itself.
     */
    private fun createProduct(productName: String): Job = launch {
        val product = ProductEntity(
            User.getBusinessId(),
            AppIdGenerator.generateUuid(),
            productName
        ).apply {
            EntityHelper.stampProductAudit(this)
        }

        val productDataHolder =
            ProductDataHolder(
                isChecked = true,
                isEditShow = false,
                quantity = 1.0,
                productEntity = product
            ).apply {
                // tag 1 is what getCheckedProductAsList selects on, so a new product is part of
                // the final choice by default.
                tag = 1
            }

        _productList.add(productDataHolder)
        selectedProduct.add(productDataHolder)
        // The code is set before insertProduct so the stored row already carries it.
        product.code = Utility.generateReceiptNumber(product.name)
        productUseCase.insertProduct(product)
        setState(State.NewProductCreated)
    }

    private fun deleteProduct(dataHolder: ProductDataHolder): Job = launch {
        AppAnalytics.trackConditionalEvent(
            true,
            true,
            true,
            "product_details_delete"
        )
        // Looked up by product id, so the caller's holder may be a different instance. This local
        // shadows the selectedProduct field, which is left unchanged. If no match or no entity is
        // found, nothing is deleted and no state is sent.
        val selectedProduct = findProduct(dataHolder) ?: return@launch
        val productEntity = selectedProduct.productEntity ?: return@launch
        _productList.remove(selectedProduct)

        productUseCase.deleteProduct(productEntity)

        setState(State.ProductDeleted)
    }

    /**
     * Filters by case-insensitive name match, so "ric" keeps "Rice" and "Brick". Only the
     * displayed copy changes; _productList is left whole.
     */
    private fun filterProduct(query: String) {
        if (query.isEmpty()) return sortList()
        val res = _productList.filter { product ->
            try {
                // Entries that are not ProductDataHolder fail the cast, land in the catch and are
                // dropped from the result.
                if ((product as ProductDataHolder).productEntity?.name?.contains(
                        query,
                        ignoreCase = true
                    ) == true
                ) {
                    return@filter true
                }
            } catch (exp: Exception) {
            }
            return@filter false

        }
        sortList(res.toMutableList())
    }

    /**
     * Matches on product id, so two holders whose ids are both null count as the same product.
     */
    private fun findProduct(dataHolder: ProductDataHolder): ProductDataHolder? {
        return _productList.filterIsInstance<ProductDataHolder>()
            .firstOrNull { it.productEntity?.productId == dataHolder.productEntity?.productId }
    }

    /**
     * Picks holders by tag == 1, not by isChecked, and copies their ids, names, quantities, prices
     * and units into transaction items.
     */
    private fun getCheckedProductAsList(): Array<TransactionItemDto> {
        return _productList.filterIsInstance<ProductDataHolder>()
            .filter { it.tag == 1 }
            .map {
                TransactionItemDto().apply {
                    productId = it.productEntity?.productId
                    productName = it.productEntity?.name
                    quantity = it.quantity
                    buyingPrice = it.productEntity?.buyingPrice
                    sellingPrice = it.productEntity?.unitPrice
                    measurementUnit = it.productEntity?.measurementName
                }
            }.toTypedArray()
    }

    /**
     * Runs each time the view is created. Removing the source before adding it again replaces the
     * earlier observer instead of stacking a second one.
     */
    private fun handleOnCreateView(
        existingProducts: Array<Parcelable>?,
        fromEdit: Boolean,
        isExpense: Boolean
    ) {
        isFromExpense = isExpense
        if (existingProducts != null)
            // The saved flag is loaded only when existingProducts is given; otherwise the
            // in-memory value is kept.
            noSellingPriceCoachMarkDisplayed =
                featurePrefManager.preferences.getBoolean(
                    "no_selling_price_coach_mark", false
                )
        liveDataMerger.removeSource(_productEntities)
        liveDataMerger.addSource(_productEntities) {
            // Each emission builds fresh holders, so selection state must be copied onto them
            // again below.
            val defaultProductDataHolder = it.map { product ->
                ProductDataHolder(
                    productEntity = product
                )
            }.toMutableList()

            if (isFromExpense) {
                // In the expense flow the current list comes first, and distinctBy keeps the first
                // holder per id, so holders already shown keep their quantities over fresh ones.
                _productList =
                    (_productList + defaultProductDataHolder).filterIsInstance<ProductDataHolder>()
                        .distinctBy { it.productEntity?.productId }
                        .toMutableList()
            } else {
                // For each remembered selection, the fresh holder with the same id gets its
                // quantity, check and tag. Example: selected id A with quantity 3 gives A's fresh
                // holder quantity 3. Moving it to the end has no lasting effect because sortList
                // reorders by name.
                selectedProduct.forEach { productHolder ->
                    val holder = defaultProductDataHolder.find { resItem ->
                        resItem.productEntity?.productId == productHolder.productEntity?.productId
                    }

                    if (holder != null) {
                        defaultProductDataHolder.remove(holder)
                        holder.quantity = productHolder.quantity
                        holder.isChecked = productHolder.isChecked
                        holder.tag = productHolder.tag
                        holder.isEditShow = true
                        defaultProductDataHolder.add(holder)
                    }
                }

                // merge the loaded products into the current list, one entry per product id
                _productList =
                    (defaultProductDataHolder + _productList).filterIsInstance<ProductDataHolder>()
                        .distinctBy { it.productEntity?.productId }
                        .toMutableList()
            }
            // Applies the items being edited to the matching fresh holders. Every matched item
            // gets tag 1, but it is checked only when its quantity is above zero, so 0.0 gives tag
            // 1 and unchecked.
            existingProducts?.forEach { parcelable ->
                val items = parcelable as TransactionItemDto
                val holder = defaultProductDataHolder.find { resItem ->
                    resItem.productEntity?.productId == items.productId
                }

                if (holder != null) {
                    holder.isChecked = items.quantity > 0.0
                    holder.quantity = items.quantity
                    holder.isEditShow = true
                    holder.tag = 1

                    if (fromEdit && holder.productEntity?.trackInventory == 2) _productList.add(
                        holder
                    )
                    // updateDataHolder pushes an interim order with this item on top; the sortList
                    // call after the loop replaces it.
                    updateDataHolder(holder)
                }
            }

            sortList()
            // While the flag is unset, an emission where no product has unitPrice above zero, such
            // as [0.0, 0.0], shows the coach mark. One priced product, such as [0.0, 1500.0],
            // saves the flag instead, so the coach mark does not come back.
            if (!noSellingPriceCoachMarkDisplayed && it.isNullOrEmpty().not()) {
                if (it.none { p -> p.unitPrice > 0.0 }) {
                    setState(State.ShowNoSellingPriceCoachMark)
                } else {
                    noSellingPriceCoachMarkDisplayed = true
                    featurePrefManager.editor.also { editor ->
                        editor.putBoolean(
                            "no_selling_price_coach_mark", true
                        )
                        editor.apply()
                    }
                }
            }
        }
    }

    /**
     * sortedBy is stable, so the second sort decides the order and the first only breaks ties.
     * Example: Soap 5000, Rice 12000, Soap 3000 becomes Rice, Soap 3000, Soap 5000.
     */
    private fun selectedProductsAsTransaction() {
        val products =
            getCheckedProductAsList().sortedBy { it.sellingPrice }.sortedBy { it.productName }
                .toTypedArray()
        var qtyType = "integer"
        // return@forEach only ends the current lambda call and the loop keeps going, but once any
        // quantity such as 1.5 is decimal, qtyType stays "decimal".
        products.forEach {
            if (Utility.getNumberType(it.quantity) == "decimal") {
                qtyType = "decimal"
                return@forEach
            }
        }
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("total_product", products.size)
        propBuilder.putValue("quantity_type", qtyType)
        AppAnalytics.logEventWithProps("product_details_save", propBuilder, true, true)
        setState(State.OnFinalizeProductChoice(products))
    }

    /**
     * Moves the product to index 0 of the given list and publishes that same list instance, by
     * default _productList itself.
     */
    private fun setList(
        product: ProductDataHolder,
        listToSort: MutableList<BaseProductDataHolder> = _productList
    ) {
        listToSort.remove(product)
        listToSort.add(0, product)
        liveDataMerger.value = listToSort
    }

    /**
     * Uses LiveData setValue, which must be called on the main thread.
     */
    private fun setState(state: State) {
        _state.value = EventWrapper(state)
    }

    /**
     * Sorts a copy by name, with null names first; entries that are not ProductDataHolder count as
     * null and so lead the list.
     */
    private fun sortList(listToSort: List<BaseProductDataHolder> = _productList) {
        val tempList =
            listToSort.sortedBy { (it as? ProductDataHolder)?.productEntity?.name }.toMutableList()
        liveDataMerger.value = tempList
    }

    /**
     * Without an id match the call does nothing. Otherwise the selection entry is swapped for the
     * passed instance, and the matching list entry, not the passed one, moves to the top.
     */
    private fun updateDataHolder(dataHolder: ProductDataHolder) {
        val holder = findProduct(dataHolder) ?: return

        if (selectedProduct.contains(holder)) {
            selectedProduct.remove(holder)
        }

        selectedProduct.add(dataHolder)
        setList(holder)
    }

    private fun updateProduct(dataHolder: ProductDataHolder): Job = launch {
        AppAnalytics.trackConditionalEvent(
            true,
            true,
            true,
            "product_details_edit"
        )
        productUseCase.updateProduct(dataHolder.productEntity)
        setState(State.ProductUpdated)
    }

    /**
     * Single entry point for the view; every user action arrives here as an Event.
     */
    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnCreateView -> {
                handleOnCreateView(
                    event.existingProducts,
                    event.fromEdit,
                    event.isExpense
                )
            }

            is Event.CreateNewProduct -> {
                createProduct(event.productName)
            }

            is Event.FilterProduct -> {
                filterProduct(event.query)
            }

            is Event.UpdateProduct -> {
                updateProduct(event.dataHolder)
            }

            is Event.DeleteProduct -> {
                deleteProduct(event.dataHolder)
            }

            is Event.ToggleProductChecked -> {
                updateDataHolder(event.dataHolder)
            }

            is Event.CheckProductIsDeletable -> {
                checkProductDeletable(event.dataHolder)
            }

            is Event.FinalizeProductChoice -> {
                selectedProductsAsTransaction()
            }

            Event.ShowProductNameTutorial -> {
                // Only emits when the tutorial is not yet marked shown; this branch does not mark
                // it.
                val isShown = OnboardingPrefManager.getInstance().isShown("TUTOR_CREATE_PRODUCT")
                if (!isShown) {
                    setState(State.TutorCreateProduct)
                }
            }

            is Event.ProductSellingPriceTutorialClicked -> {
                // The flag is saved whether the user dismissed or accepted. Only acceptance opens
                // the edit screen for the first product in the current source value, and only if
                // that value is non-empty.
                noSellingPriceCoachMarkDisplayed = true
                with(featurePrefManager) {
                    editor.putBoolean("no_selling_price_coach_mark", true)
                    editor.apply()
                }
                if (event.dismiss.not())
                    _productEntities.value?.takeIf { list ->
                        list.isNullOrEmpty().not()
                    }?.let {
                        setState(State.ShowEditScreen(productId = it.first().productId))
                    }
            }

            is Event.CheckNewProduct -> {
                // Added to selectedProduct only, so the product reaches the list on a later source
                // emission whose holders get this selection copied on in the non-expense branch.
                val dataHolder = ProductDataHolder(
                    productEntity = event.productEntity,
                    isChecked = true,
                    quantity = 1.0,
                    isEditShow = true
                )
                from = event.from
                selectedProduct.add(dataHolder)
                sortList()
            }

            is Event.CheckNewProductId -> {
                // The DAO is queried on the calling thread, and the holder joins _productList but
                // not selectedProduct.
                val dataHolder = ProductDataHolder(
                    productEntity = productDao.getProductById(event.productId),
                    isChecked = true,
                    quantity = 1.0,
                    isEditShow = true
                )
                _productList.add(

                    dataHolder
                )
                sortList()
            }
        }
    }
}
