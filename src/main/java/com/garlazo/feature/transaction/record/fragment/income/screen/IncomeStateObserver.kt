/*
 * Renders each emitted income state on the fragment, but only while the owner's lifecycle is at
 * least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Named class holding repeatOnLifecycle lambda for state observation.
class IncomeStateObserver(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val source: Flow<TransactionRecordIncomeState>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun observe() {
        // Collection stops below minState and restarts on return, and this call suspends until the
        // owner is destroyed.
        owner.repeatOnLifecycle(minState) {
            IncomeStateCollection(source, fragment).collect()
        }
    }
}
