/*
 * Adapts a flow of untyped values into a flow of doubles by collecting the source through a
 * BalanceDetailCollector built with the fragment.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordExpenseBalanceDetailFlow(
    private val source: Flow<Any?>,
    private val fragment: TransactionRecordExpenseFragment,
) : Flow<Double> {
    /**
     * Nothing is read from the source until collect is called.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(
            BalanceDetailCollector(collector, fragment),
        )
    }
}
