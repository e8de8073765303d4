package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.feature.transaction.record.screen.TransactionRecordState
import kotlinx.coroutines.flow.Flow

/**
 * Observes the given flow, and updates the given fragment's 'selectedTab' for each emitted item
 *
 * Note: collection is cancelled when the lifecycle drops below [minState] and restarted when it
 * reaches it again.
 */
suspend inline fun LifecycleOwner.observeSelectedTab(
    minState: Lifecycle.State,
    flow: Flow<TransactionRecordState>,
    fragment: TransactionRecordExpenseFragment
) {
    // Suspends until the owner is destroyed, not just stopped.
    this.repeatOnLifecycle(minState) {
        // Each restart collects anew, so a flow replaying its latest value sets selectedTab again.
        flow.collect(SelectedTabCollector(fragment))
    }
}
