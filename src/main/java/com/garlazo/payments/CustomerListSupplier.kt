/*
 * Supplies one of three values for CustomerListActivity: index 0 builds a CustomerViewModelFactory
 * from the application-wide CustomerRepository, index 1 reads the entry point extra, and any other
 * index reads the phone flag extra.
 */
package com.garlazo.payments

import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.viewmodels.CustomerViewModelFactory

class CustomerListSupplier(
    private val activity: CustomerListActivity,
    private val supplierIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (supplierIndex) {
            0 -> {
                val applicationContext = activity.applicationContext
                CustomerViewModelFactory(CustomerRepository.getInstance(applicationContext), null)
            }
            
            1 -> {
                // A missing intent or extra yields "lainnya".
                activity.intent?.getStringExtra("key_entry_point") ?: "lainnya"
            }
            
            else -> {
                activity.intent?.getBooleanExtra("key_is_phone",false) ?: false
            }
        }
    }
}
