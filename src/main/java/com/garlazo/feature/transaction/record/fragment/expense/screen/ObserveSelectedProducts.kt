package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observes the given flow, and calls the given viewModel's 'updateSelectedProducts' for each emitted item
 *
 * Note: collection is cancelled when the lifecycle drops below [minState] and restarted when it
 * reaches it again.
 */
suspend inline fun <reified T> LifecycleOwner.observeSelectedProducts(minState: Lifecycle.State, flow: Flow<List<T>>, viewModel: TransactionRecordExpenseViewModel) {
    this.repeatOnLifecycle(minState) {
        // Each restart collects the flow again, so a flow replaying its latest list passes that
        // list to updateSelectedProducts again.
        flow.collect(SelectedProductsCollector(viewModel))
    }
}
