/*
 * Lets the user search products by name and keep a list of selected product ids. Each DoSearch
 * event sets the query, and switchMap turns it into a new observation of all inventory products,
 * filtered by name when the query is not blank. Selection events rebuild the id list and publish
 * it, so observers get a new list on each change.
 */
package com.garlazo.activities.productcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.garlazo.activities.BaseViewModelEventState
import com.garlazo.activities.ViewModelEvent
import com.garlazo.activities.ViewModelState
import com.garlazo.database.entity.ProductEntity
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.utils.isNotNullOrBlank
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SimpleProductSelectionViewModel @Inject constructor(
    productInventory: ProductInventory
) : BaseViewModelEventState<SimpleProductSelectionViewModel.State, SimpleProductSelectionViewModel.Event>() {

    private val searchQuery: MutableLiveData<String> = MutableLiveData("")

    /**
     * switchMap drops the previous source whenever the query changes; the initial empty query
     * shows every product.
     */
    val productsObservable: LiveData<List<ProductEntity>> = searchQuery.switchMap { query ->
        searchProducts(productInventory, query)
    }

    private val mutableSelectedProductIds = MutableLiveData<List<String>>()
    val selectedProductIdsList: LiveData<List<String>> = mutableSelectedProductIds
    /**
     * Empty until the first selection event arrives.
     */
    val selectedProductIds get() = mutableSelectedProductIds.value ?: listOf()

    private fun updateSelection(productId: String, isSelected: Boolean) {
        // Builds a fresh copy rather than mutating the published list. Ids are not deduplicated:
        // selecting "a" twice gives [a, a], and deselecting once leaves [a], because remove drops
        // only the first match.
        val updated = arrayListOf<String>().apply {
            addAll(mutableSelectedProductIds.value ?: listOf())
            if (isSelected) {
                add(productId)
            } else {
                remove(productId)
            }
        }
        mutableSelectedProductIds.value = updated
    }

    override fun onEventReceipt(event: Event) {
        // SelectMultipleProducts publishes once per id, so observers may see intermediate lists.
        when (event) {
            is Event.DoSearch -> searchQuery.value = event.query
            is Event.SelectMultipleProducts -> event.productIds.forEach { productId ->
                updateSelection(productId, true)
            }
            is Event.OnSelectionUpdated -> updateSelection(event.productId, event.isSelected)
        }
    }

    sealed class State : ViewModelState

    sealed class Event : ViewModelEvent {
        data class SelectMultipleProducts(val productIds: List<String>) : Event()
        data class DoSearch(val query: String) : Event()
        data class OnSelectionUpdated(val productId: String, val isSelected: Boolean) : Event()
    }

    companion object {
        /**
         * Reached only through searchProducts after the non-blank check, so query is non-null
         * here.
         */
        private fun filterProductsByName(query: String?, products: List<ProductEntity>): List<ProductEntity> {
            return products.filter {
                it.name.contains(query!!, ignoreCase = true)
            }
        }

        // Without a search query all products are shown unfiltered
        internal fun searchProducts(productInventory: ProductInventory, query: String?): LiveData<List<ProductEntity>> =
            productInventory.observeAllProducts().let { productsData ->
                if (query.isNotNullOrBlank()) {
                    productsData.map { products -> filterProductsByName(query, products) }
                } else {
                    productsData
                }
            }
    }
}
