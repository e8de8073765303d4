package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.feature.transaction.record.screen.Tab
import kotlinx.coroutines.flow.FlowCollector

// Named class to filter emissions by tab. Emits only when tab is Income.
class IncomeTabFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The tab is read on each emission, so values arriving while another tab is selected are
        // dropped, not buffered.
        if (fragment.selectedTab == Tab.Income) {
            collector.emit(value)
        }
    }
}
