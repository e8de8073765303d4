package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

// Named class to render each emitted state on the fragment.
class StateRenderCollector(
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<TransactionRecordIncomeState> {
    override suspend fun emit(value: TransactionRecordIncomeState) {
        // States are rendered in emission order; a slow render holds back the next one.
        fragment.render(value)
    }
}
