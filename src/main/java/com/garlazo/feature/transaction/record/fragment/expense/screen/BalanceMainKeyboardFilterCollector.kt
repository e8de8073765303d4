package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class BalanceMainKeyboardFilterCollector(
    private val collector: FlowCollector<String>,
    private val fragment: TransactionRecordExpenseFragment,
) : FlowCollector<String> {
    // Passes text changes on only while the balance keyboard is shown.
    override suspend fun emit(value: String) {
        // The flag is read on every change, so edits made while hidden are dropped, not queued.
        if (fragment.isBalanceMainKeyboardShown) collector.emit(value)
    }
}
