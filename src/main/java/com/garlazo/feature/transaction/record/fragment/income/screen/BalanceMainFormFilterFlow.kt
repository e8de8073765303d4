package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the amount text flow through the balance-form filter collector. */
internal class BalanceMainFormFilterFlow(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordIncomeFragment
) : Flow<String> {

    /**
     * Cold flow: nothing runs until collected, and each collect wraps its own downstream collector
     * around the source.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(BalanceMainFormFilterCollector(collector, fragment))
    }
}
