/*
 * Collects flows into the fragment or view model through the collector classes. The render and
 * note helpers run collection inside repeatOnLifecycle, which starts it each time the owner
 * reaches minState, cancels it when the owner drops below, and suspends until the owner is
 * destroyed.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun observeRenderState(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    source: Flow<TransactionRecordExpenseState>,
    fragment: TransactionRecordExpenseFragment,
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        source.collect(RenderStateCollector(fragment))
    }
}

suspend inline fun observeNoteUpdates(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    source: Flow<String>,
    model: TransactionRecordExpenseViewModel,
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        source.collect(NoteUpdateCollector(model))
    }
}

suspend inline fun observeBackPressed(
    source: Flow<Unit>,
    fragment: TransactionRecordExpenseFragment,
) {
    // Nothing ties this collection to a lifecycle, so it runs until the source completes or the
    // calling coroutine is cancelled.
    source.collect(BackPressedCollector(fragment))
}
