/*
 * Forwards a string only if isBalanceSecondaryKeyboardShown is true when it arrives; strings that
 * arrive while the flag is false are dropped, not buffered.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

class BalanceDetailSecondaryKeyboardCollector(
    private val collector : FlowCollector<String>,
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (fragment.isBalanceSecondaryKeyboardShown) collector.emit(value)
    }
}
