/*
 * Wraps a Unit flow so that downstream collectors receive an emission only if the fragment's
 * selected tab is Income when that emission arrives, not when collection starts.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Named class implementing Flow<Unit> to filter emissions by tab.
class IncomeTabFilteredFlow(
    private val source: Flow<Unit>,
    private val fragment: TransactionRecordIncomeFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(IncomeTabFilterCollector(collector, fragment))
    }
}
