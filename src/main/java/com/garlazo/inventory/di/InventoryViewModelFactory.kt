/*
 * Builds InventoryViewModel for a ViewModelProvider from the dependencies InventoryDI supplies,
 * always handing it Dispatchers.IO for background work.
 */
package com.garlazo.inventory.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.inventory.ui.InventoryViewModel
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.session.SessionManager

import kotlinx.coroutines.Dispatchers

class InventoryViewModelFactory(
    private val productInventory: ProductInventory,
    private val businessRepository: BusinessRepository,
    private val catalogUseCase: ProductCatalogUseCase,
    private val sessionManager: SessionManager,
    private val productCategoryUseCase: ProductCategoryUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so every request returns an InventoryViewModel. Because of the
     * unchecked cast, asking for another class fails later with ClassCastException wherever the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InventoryViewModel(
            productInventory,
            Dispatchers.IO,
            businessRepository,
            catalogUseCase,
            sessionManager,
            productCategoryUseCase
        ) as T
    }
}
