/*
 * Builds the customer-screen view models. create returns AddContactViewModel, given the repository
 * and business id, when that class is requested, and CustomerListViewModel for any other class,
 * cast unchecked to T.
 */
package com.garlazo.payments.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.database.repository.CustomerRepository

@StabilityInferred(parameters = 0)
class CustomerViewModelFactory(
    val customerRepository: CustomerRepository,
    val businessId : String,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if(modelClass == AddContactViewModel::class.java){
            AddContactViewModel(customerRepository, businessId)
        } else {
            CustomerListViewModel(customerRepository)
        } as T
}
