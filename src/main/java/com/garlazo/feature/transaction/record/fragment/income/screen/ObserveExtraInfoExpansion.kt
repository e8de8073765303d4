/*
 * Passes each extra-info expansion flag from the flow to the view model while the owner's
 * lifecycle is at least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeExtraInfoExpansion(
    minState: Lifecycle.State,
    source: Flow<Boolean>,
    viewModel: TransactionRecordIncomeViewModel,
) {
    // The call suspends until the owner is destroyed, so callers launch it in its own coroutine.
    this.repeatOnLifecycle(minState) {
        source.collect { viewModel.updateExtraInfoExpansion(it) }
    }
}
