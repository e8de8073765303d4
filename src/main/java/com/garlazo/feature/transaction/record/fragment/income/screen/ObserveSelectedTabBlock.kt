/*
 * Collects the source flow, handing each value to a SelectedTabCollector that writes into the
 * given fragment.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow

internal class ObserveSelectedTabBlock(
    private val source: Flow<Any?>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun invokeSuspend() {
        source.collect(SelectedTabCollector(fragment))
    }
}
