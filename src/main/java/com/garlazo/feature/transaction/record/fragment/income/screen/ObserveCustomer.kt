/*
 * Feeds each customer pair from a flow to the income view model's updateCustomer, but only while
 * the owner's lifecycle is at least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Forwards each emitted customer [Pair] to the view model.
 */
suspend fun LifecycleOwner.observeCustomer(
    minState: Lifecycle.State,
    source: Flow<Pair<*,*>>,
    viewModel: TransactionRecordIncomeViewModel,
) {
    // Collection is cancelled when the lifecycle drops below minState and starts a fresh collect
    // when it returns.
    this.repeatOnLifecycle(minState) {
        source.collect { viewModel.updateCustomer(it as Pair<Long?, String?>) }
    }
}
