/*
 * Passes strings downstream only while the fragment's primary balance keyboard is shown.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class ExpenseBalanceKeyboardCollector(
    private val collector: FlowCollector<String>,
    private val fragment: TransactionRecordExpenseFragment
) : FlowCollector<String> {
    override suspend fun emit(s: String) {
        // The flag is checked on each emission, and values sent while it is false are dropped, not
        // buffered.
        if (fragment.isBalancePrimaryKeyboardShown) {
            collector.emit(s)
        }
    }
}
