/*
 * Creates the collecting calendar view model with the repository and calendar type handed to this
 * factory, passing no default arguments.
 */
package com.garlazo.collectingcalendar.main

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.garlazo.database.repository.CustomerRepository

class CollectingCalendarViewModelFactory(
    private val savedStateOwner: SavedStateRegistryOwner,
    private val customerRepository: CustomerRepository,
    private val type: CollectingCalendarType
) : AbstractSavedStateViewModelFactory(savedStateOwner, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key, modelClass and handle are ignored, so any requested class gets a
        // CollectingCalendarViewModel through an unchecked cast.
        return CollectingCalendarViewModel(
            customerRepository = customerRepository,
            type = type
        ) as T
    }
}
