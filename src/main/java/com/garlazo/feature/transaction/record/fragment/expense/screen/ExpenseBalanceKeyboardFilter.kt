/*
 * Wraps a string flow so that each value goes through ExpenseBalanceKeyboardCollector, which keeps
 * only those emitted while the balance keyboard is shown.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseBalanceKeyboardFilter(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordExpenseFragment
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ExpenseBalanceKeyboardCollector(collector, fragment))
    }
}
