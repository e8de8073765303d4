package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observes the given flow, and calls the given viewModel's 'fetchCashTransaction' for each emitted item
 *
 * Note: collection is cancelled when the lifecycle drops below [minState] and restarted when it
 * reaches it again.
 */
suspend inline fun <reified T> LifecycleOwner.observeCashTransaction(minState: Lifecycle.State, flow: Flow<T>, viewModel: TransactionRecordExpenseViewModel) {
    this.repeatOnLifecycle(minState) {
        // Each restart collects the flow again; a flow replaying its latest record triggers
        // fetchCashTransaction again for that same record.
        flow.collect(CashTransactionCollector(viewModel))
    }
}
