/*
 * For each incoming string, emits the fragment's amount input read as a Double at that moment; the
 * string itself is ignored, so it only signals when to read.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

class BalanceDetailTextAmountCollector(
    private val collector: FlowCollector<Double>,
    private val fragment: TransactionRecordIncomeFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val amount: Double = fragment.viewBinding.amountInput.inputAmountInDouble
        collector.emit(amount)
    }
}
