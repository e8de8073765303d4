package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow

// Named class holding collection logic for state Flow.
class IncomeStateCollection(
    private val source: Flow<TransactionRecordIncomeState>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun collect() {
        // Suspends until the source completes or the calling coroutine is cancelled.
        source.collect(StateRenderCollector(fragment))
    }
}
