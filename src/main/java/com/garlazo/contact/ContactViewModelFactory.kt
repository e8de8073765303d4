/*
 * Builds a ContactSearchViewModel from the four injected use cases and Dispatchers.IO. ContactDI
 * provides this factory through its own method.
 */
package com.garlazo.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.contact.ui.ContactSearchViewModel
import com.garlazo.contact.usecases.DeviceAndUserAddedContacts
import com.garlazo.contact.usecases.DeviceContacts
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ContactViewModelFactory @Inject constructor(
        val deviceAndUserAddedContacts: DeviceAndUserAddedContacts,
        private val deviceContactUseCase: DeviceContacts,
        private val favoriteCustomerUseCase: FavoriteCustomerUseCase,
        private val finproUseCase: FinproUseCase) : ViewModelProvider.Factory {

        /**
         * modelClass is never checked, so any requested type gets a ContactSearchViewModel. A
         * mismatch fails only where the caller uses the result as T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ContactSearchViewModel(
                        deviceAndUserAddedContacts,
                        deviceContactUseCase,
                        favoriteCustomerUseCase,
                        finproUseCase,
                        Dispatchers.IO
                ) as T
}
