/*
 * A Flow<Double> that passes the source flow through BalanceDetailSecondaryAmountCollector on each
 * collect, so every source emission yields exactly one amount.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceDetailSecondaryAmountFlow(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordIncomeFragment,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(BalanceDetailSecondaryAmountCollector(collector, fragment))
    }
}
