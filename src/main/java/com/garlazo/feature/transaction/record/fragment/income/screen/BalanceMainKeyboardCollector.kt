/*
 * Forwards a string only if isBalanceMainKeyboardShown is true when it arrives; strings sent while
 * the flag is false are lost.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

class BalanceMainKeyboardCollector(
    private val collector: FlowCollector<String>,
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (fragment.isBalanceMainKeyboardShown) collector.emit(value)
    }
}
