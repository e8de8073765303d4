/*
 * Feeds a customer flow into the view model only while the owner's lifecycle is at least the given
 * state.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeCustomer(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Pair<Customer?, ArrayList<Pair<String, String>>?>>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Dropping below that state cancels collection, and each return to it restarts collection with
    // a new collector.
    owner.repeatOnLifecycle(state) {
        flow.collect(CustomerCollector(viewModel))
    }
}
