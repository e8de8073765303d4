/*
 * Receives each customer list emitted by observed data and gives it to the phone list adapter,
 * then asks the adapter to redraw every row. Both variant branches do the same thing.
 */
package com.garlazo.payments

import androidx.lifecycle.Observer
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.payments.adapters.CustomerPhoneListAdapter

/** Pushes each new customer list into the adapter and redraws it. */
class CustomerListObserver(private val adapter: CustomerPhoneListAdapter, private val variant: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        val phoneListAdapter = adapter
        val branch = variant
        // A null or non-list value makes this cast throw, so the observed source must only emit
        // lists.
        val list = value as List<*>
        when (branch) {
            0 -> {
                val customerList = list
                // The element type is not checked here; a wrong element type only fails when the
                // adapter reads a row.
                phoneListAdapter.contacts = customerList as List<CustomerEntity>
                phoneListAdapter.notifyDataSetChanged()
            }
            else -> {
                val customerList = list
                phoneListAdapter.contacts = customerList as List<CustomerEntity>
                phoneListAdapter.notifyDataSetChanged()
            }
        }
    }
}
