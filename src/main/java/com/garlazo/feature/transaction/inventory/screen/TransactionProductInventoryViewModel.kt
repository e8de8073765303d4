/*
 * Builds the screen state for choosing product quantities in a transaction. fetchProducts reads
 * the business id, observes that business's products, and merges each emitted list on the default
 * dispatcher. The merge uses the quantities already in state, or the caller's initial selection
 * when state has none. updateProductQuantity and updateQuery then edit that same state through
 * produce.
 */
package com.garlazo.feature.transaction.inventory.screen

import androidx.lifecycle.viewModelScope
import com.garlazo.base.coroutine.di.qualifier.DefaultDispatcher
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.business.api.BusinessRepository
import com.garlazo.data.product.api.ProductRepository
import com.garlazo.data.product.api.model.Product
import com.garlazo.data.transaction.api.model.TransactionProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TransactionProductInventoryViewModel @Inject constructor(
    stateManager: StateManager<TransactionProductInventoryState>,
    private val businessRepository: BusinessRepository,
    private val productRepository: ProductRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : UdfViewModel<TransactionProductInventoryState>(stateManager) {

    fun fetchProducts(
        selectedProductIds: List<Pair<String, Int>>,
        isEdit: Boolean,
    ) {
        // The outer launch is needed because readBusinessId suspends. launchIn(this) then collects
        // the product flow as a child of that coroutine, so collection lasts until viewModelScope
        // is cancelled, and calling this again starts a second collector.
        viewModelScope.launch {
            val businessId = businessRepository.readBusinessId()
            productRepository
                .observeProductsByBusinessId(businessId)
                .onEach {
                    handleProductsResponse(
                        isEdit = isEdit,
                        businessId = businessId,
                        products = it,
                        selectedProductIds = selectedProductIds,
                    )
                }
                .launchIn(this)
        }
    }

    private suspend fun handleProductsResponse(
        isEdit: Boolean,
        businessId: String,
        products: List<Product>,
        selectedProductIds: List<Pair<String, Int>>,
    ) {
        withContext(defaultDispatcher) {
            // Reading it.transactionProducts inside produce lets each new product list keep the
            // quantities already in state.
            produce {
                it.copy(
                    isEdit = isEdit,
                    businessId = businessId,
                    transactionProducts = convertToTransactionProducts(
                        products = products,
                        transactionProducts = it.transactionProducts.orEmpty(),
                        selectedProductIds = selectedProductIds,
                    ),
                )
            }
        }
    }

    // Quantities come from the current transaction products; the initially selected ids
    // are only used while there are none yet.
    private fun convertToTransactionProducts(
        products: List<Product>,
        transactionProducts: List<TransactionProduct>,
        selectedProductIds: List<Pair<String, Int>>,
    ): List<TransactionProduct> {
        return products.map { product ->
            if (transactionProducts.isEmpty()) {
                // For example, products A and B with no current entries and a selection of [(A,
                // 2)] give A a quantity of 2 and B a quantity of 0.
                val quantity = selectedProductIds.find { it.first == product.productId }
                TransactionProduct(product, quantity?.second ?: 0)
            } else {
                // Later emissions match by productId, so a newly listed product starts at 0 and an
                // unlisted one drops out.
                val quantity =
                    transactionProducts.find { it.product.productId == product.productId }
                TransactionProduct(product, quantity?.quantity ?: 0)
            }
        }
    }

    fun updateQuery(query: String) {
        // Only the query is stored here; this method does not filter the list.
        produce { it.copy(query = query) }
    }

    fun updateProductQuantity(product: Product, quantity: Int) {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                // Entries are matched by Product equality rather than by productId. A null list
                // stays null, and distinctBy keeps the first entry for each productId.
                produce { it ->
                    it.copy(
                        transactionProducts = it.transactionProducts
                            ?.map { if (product == it.product) TransactionProduct(product, quantity) else it }
                            ?.distinctBy { it.product.productId },
                    )
                }
            }
        }
    }
}
