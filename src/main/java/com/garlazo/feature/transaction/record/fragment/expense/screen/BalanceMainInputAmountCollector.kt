package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class BalanceMainInputAmountCollector(
    private val collector: FlowCollector<Double>,
    private val fragment: TransactionRecordExpenseFragment,
) : FlowCollector<String> {
    // Each text change emits the current amount read from the input view.
    override suspend fun emit(value: String) {
        // The emitted text is ignored; the amount comes from inputAmountInDouble on the view.
        collector.emit(fragment.viewBinding.balanceMainInputAmountDetail.inputAmountInDouble)
    }
}
