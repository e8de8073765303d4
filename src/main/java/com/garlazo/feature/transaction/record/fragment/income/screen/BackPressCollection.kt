package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow

// Named class holding collection logic for back press Flow.
class BackPressCollection(
    private val source: Flow<Unit>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun collect() {
        // Not lifecycle-gated; the caller's scope decides when collection stops.
        source.collect(BackPressCollector(fragment))
    }
}
