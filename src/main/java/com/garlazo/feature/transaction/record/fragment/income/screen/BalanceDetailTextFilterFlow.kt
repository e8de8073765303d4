/*
 * A Flow<String> that, on each collect, hands the source flow's strings to a
 * BalanceDetailTextFilterCollector built from the downstream collector and the fragment.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceDetailTextFilterFlow(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordIncomeFragment,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(BalanceDetailTextFilterCollector(collector, fragment))
    }
}
