/*
 * Creates the cash list ViewModel with the injected Application and ProductInventory.
 */
package com.garlazo.activities.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.Application
import com.garlazo.inventory.usecases.ProductInventory
import javax.inject.Inject

class CashListViewModelFactory @Inject constructor(
    private val application: Application,
    private val inventory: ProductInventory,
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored; requesting any other type fails with ClassCastException where the
     * result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CashListViewModel(application, inventory) as T
    }
}
