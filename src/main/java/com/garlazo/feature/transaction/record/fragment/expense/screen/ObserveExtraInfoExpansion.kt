/*
 * Applies extra-info expansion flags to the view model only while the owner's lifecycle is at
 * least the given state.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeExtraInfoExpansion(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Collection restarts with a new collector each time the lifecycle reaches that state again.
    owner.repeatOnLifecycle(state) {
        flow.collect(ExtraInfoExpansionCollector(viewModel))
    }
}
