/*
 * Acts as a single observer that branches on kind, so target and payload must hold the types that
 * kind casts them to, or the cast fails. Kind 0 passes the new KycTier to
 * MainActivity.observeKycTier. Kind 1 forwards a value to the wrapped observer only while the
 * SingleLiveEvent has a pending value. Every other kind sorts a customer list into overdue,
 * registered and non-registered sections, submits them to the adapter and scrolls the rvList view
 * to the top.
 */
package com.garlazo.activities.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.base_android.utils.SingleLiveEvent
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.adapters.CustomerListAdapter
import com.garlazo.payments.constants.KycTier

// Shared observer; `kind` selects which of the wrapped callbacks runs.
class HomeObserver(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                MainActivity.observeKycTier(target as MainActivity, payload as MutableLiveData<KycTier>, value as KycTier)
            }
            1 -> {
                // compareAndSet clears the flag as it reads it, so each pending value reaches the
                // wrapped observer once, and a later observer sees false.
                if ((target as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (payload as Observer<Any?>).onChanged(value)
                }
            }
            else -> {
                // A null list throws at the `!!` below.
                val customers = value as List<CustomerEntity>?
                val allWithPhone =
                    customers!!.filter { !it.customerId.isNullOrBlank() }
                // Keeps the first customer for each name among those with a non-blank customerId.
                val registered =
                    allWithPhone.distinctBy { it.name }
                // Taken from all customers, so a registered overdue customer shows up in both
                // sections.
                val overdue =
                    customers.filter { it.isDueDatePassed() }
                        .distinctBy { it.name }
                val nonRegistered = customers.filter { it.customerId.isNullOrBlank() }.toMutableList()

                // Despite its name, this matches on phone, not on name.
                fun queryItemIndexOfName(customerList: List<CustomerEntity>, customer: CustomerEntity) =
                    customerList.indexOfFirst { it.phone == customer.phone }

                // Each customer removes at most one entry. If two non-registered entries share
                // phone X and one registered customer has phone X, one entry stays.
                registered.forEach { registeredCustomer ->
                    val index = queryItemIndexOfName(nonRegistered, registeredCustomer)
                    if (index >= 0) nonRegistered.removeAt(index)
                }

                overdue.forEach { overdueCustomer ->
                    val index = queryItemIndexOfName(nonRegistered, overdueCustomer)
                    if (index >= 0) nonRegistered.removeAt(index)
                }

                // Sections are joined in the order overdue, registered, non-registered.
                val finalList = CustomerListAdapter.createItems((target as CustomerListActivity).getString(R.string.customer_list_overdue), overdue) +
                CustomerListAdapter.createItems((target as CustomerListActivity).getString(R.string.customer_list_registered), registered) +
                        CustomerListAdapter.createItems((target as CustomerListActivity).getString(R.string.customer_list_non_registered), nonRegistered)
                (payload as CustomerListAdapter).submitList(finalList)
                (payload as CustomerListAdapter).notifyDataSetChanged()
                (target.findViewById<RecyclerView>(R.id.rvList)).scrollToPosition(0)
            }
        }
    }
}
