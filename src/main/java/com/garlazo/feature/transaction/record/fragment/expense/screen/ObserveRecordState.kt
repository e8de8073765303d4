package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given flow for the given fragment while the owner's lifecycle is at least [minState].
 *
 * Note: collection is cancelled when the lifecycle drops below [minState] and restarted when it
 * reaches it again.
 */
suspend inline fun <reified T> LifecycleOwner.observeRecordState(minState: Lifecycle.State, flow: Flow<T>, fragment: TransactionRecordExpenseFragment) {
    // Suspends until the owner is destroyed; anything after this call in the same coroutine runs
    // only then.
    this.repeatOnLifecycle(minState) {
        flow.collectRecordState(fragment)
    }
}
