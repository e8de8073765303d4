/*
 * Wraps a Unit flow so its collectors receive only values emitted while the fragment's selected
 * tab is Expense, with the tab checked at each emission.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseTabFilterFlow(
    private val flow: Flow<Unit>,
    private val fragment: TransactionRecordExpenseFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ExpenseTabFilterCollector(collector, fragment))
    }
}
