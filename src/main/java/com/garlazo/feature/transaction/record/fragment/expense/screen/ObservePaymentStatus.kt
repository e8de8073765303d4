/*
 * Pushes payment status flags into the view model while the owner's lifecycle stays at or above
 * the given state.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observePaymentStatus(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // This call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        flow.collect(PaymentStatusCollector(viewModel))
    }
}
