/*
 * Supplies AddCollectingDateViewModel instances to a ViewModelProvider, passing along the
 * repository and the optional predefined customer id, with no default arguments for the saved
 * state.
 */
package com.garlazo.collectingcalendar.addcollectingdate

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.garlazo.database.repository.CustomerRepository

class AddCollectingDateViewModelFactory(
    private val savedStateOwner: SavedStateRegistryOwner,
    private val customerRepository: CustomerRepository,
    private val predefinedUserId: String?
) : AbstractSavedStateViewModelFactory(savedStateOwner, null) {
    /**
     * The key, the requested class and the handle are ignored; whatever T is requested, the result
     * is an AddCollectingDateViewModel cast to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        AddCollectingDateViewModel(customerRepository, predefinedUserId) as T
}
