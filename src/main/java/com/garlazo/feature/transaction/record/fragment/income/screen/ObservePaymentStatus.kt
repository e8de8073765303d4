/*
 * Forwards payment-status flags to the view model's updatePaymentStatus while the owner's
 * lifecycle is at least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observePaymentStatus(
    minState: Lifecycle.State,
    source: Flow<Boolean>,
    viewModel: TransactionRecordIncomeViewModel,
) {
    // Each re-entry into minState starts a new collect, so a cold source replays from its start.
    this.repeatOnLifecycle(minState) {
        source.collect { viewModel.updatePaymentStatus(it) }
    }
}
