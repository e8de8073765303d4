package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * On each emitted text, forwards the amount currently parsed by the input view downstream.
 */
internal class BalanceMainFormAmountCollector<T>(
    private val collector: FlowCollector<Double>,
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException for a non-String value. The text itself is never forwarded
        // downstream.
        value as String
        // Reads the amount the input view parses at emission time, so it reflects the view's state
        // then.
        collector.emit(fragment.viewBinding.amountInput.inputAmountInDouble)
    }
}
