/*
 * Forwards each emitted note string to the view model's updateNote while the owner's lifecycle is
 * at least minState.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Named class holding repeatOnLifecycle lambda for note observation.
internal class NoteObserver(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val source: Flow<String>,
    private val model: TransactionRecordIncomeViewModel
) {
    suspend fun observe() {
        // Each return to minState starts a new NoteCollection, and observe suspends until the
        // owner is destroyed.
        owner.repeatOnLifecycle(minState) {
            NoteCollection(source, model).collect()
        }
    }
}
