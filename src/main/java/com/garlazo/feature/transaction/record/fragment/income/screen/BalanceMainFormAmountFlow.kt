package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each amount text to the amount currently parsed by the input view.
 */
internal class BalanceMainFormAmountFlow(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordIncomeFragment
) : Flow<Double> {

    /**
     * Each collection gets a fresh collector. The fragment's view is read per emission, not when
     * this flow is built.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(BalanceMainFormAmountCollector(collector, fragment))
    }
}
