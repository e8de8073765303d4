/*
 * Collects income states into the view model only while the owner's lifecycle is at least the
 * given state, restarting collection on each re-entry.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeIncomeState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<IncomeState?>,
    viewModel: TransactionRecordIncomeViewModel
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collectIncomeFlow(viewModel)
    }
}
