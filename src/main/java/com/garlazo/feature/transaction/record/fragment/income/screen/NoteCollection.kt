package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow

// Named class holding collection logic for note Flow.
internal class NoteCollection(
    private val source: Flow<String>,
    private val model: TransactionRecordIncomeViewModel
) {
    suspend fun collect() {
        // Suspends until the note source completes or this coroutine is cancelled.
        source.collect(NoteUpdateCollector(model))
    }
}
