/*
 * Ignores the incoming string and emits the balance input's current amount as a Double, reading
 * the view again on every emission.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class ExpenseInputAmountMapper(
    private val collector: FlowCollector<Double>,
    private val fragment: TransactionRecordExpenseFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(fragment.viewBinding.balanceInput.inputAmountInDouble)
    }
}
