package com.garlazo.feature.transaction.record.fragment.expense.screen

import com.garlazo.feature.transaction.record.screen.Tab
import kotlinx.coroutines.flow.FlowCollector

// Passes values on only while the expense tab is selected.
class ExpenseTabFilterCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: TransactionRecordExpenseFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Tab is checked per value, so values emitted on other tabs are dropped, not held.
        if (fragment.selectedTab == Tab.Expense) {
            collector.emit(value)
        }
    }
}
