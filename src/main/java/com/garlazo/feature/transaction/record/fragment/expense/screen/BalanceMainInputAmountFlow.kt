/*
 * Turns a stream of text changes into a stream of amounts. Each amount is read from the fragment's
 * input view, and the emitted text itself is ignored.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceMainInputAmountFlow(
    private val source: Flow<String>,
    private val fragment: TransactionRecordExpenseFragment,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each collect call starts a fresh collection of the source, wrapped in a new collector.
        source.collect(
            BalanceMainInputAmountCollector(
                collector,
                fragment
            )
        )
    }
}
