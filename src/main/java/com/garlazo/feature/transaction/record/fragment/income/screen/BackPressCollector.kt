package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

// Named class to trigger back press navigation on each emission.
class BackPressCollector(
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted Unit is ignored; each emission triggers one back navigation.
        fragment.onBackPressed()
    }
}
