/*
 * Builds ProductListViewModel from the injected ProductUseCase and ProductDao for a
 * ViewModelProvider.
 */
package com.garlazo.activities.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.database.dao.ProductDao
import com.garlazo.domain.product.ProductUseCase
import javax.inject.Inject

class ProductListViewModelFactory @Inject constructor(
    private val productUseCase: ProductUseCase,
    private val productDao: ProductDao,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; the result is always a ProductListViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ProductListViewModel(productUseCase, productDao) as T
    }
}
