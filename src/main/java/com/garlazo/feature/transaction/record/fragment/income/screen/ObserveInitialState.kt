/*
 * Sends initial-state flags to a collector that the view model supplies, only while the lifecycle
 * is at least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.observeInitialState(
    minState: Lifecycle.State,
    source: Flow<Boolean>,
    viewModel: TransactionRecordIncomeViewModel,
) {
    this.repeatOnLifecycle(minState) {
        // The view model is asked for a new collector on every restart of this block.
        source.collect(viewModel.initialStateCollector())
    }
}
