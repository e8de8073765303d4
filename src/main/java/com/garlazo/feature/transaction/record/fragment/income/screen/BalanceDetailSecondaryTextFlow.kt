/*
 * A Flow<String> that keeps the source's strings only while the fragment's secondary keyboard flag
 * is set, checking the flag on each emission through BalanceDetailSecondaryKeyboardCollector.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceDetailSecondaryTextFlow(
    private val flow: Flow<String>,
    private val fragment: TransactionRecordIncomeFragment,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(BalanceDetailSecondaryKeyboardCollector(collector, fragment))
    }
}
