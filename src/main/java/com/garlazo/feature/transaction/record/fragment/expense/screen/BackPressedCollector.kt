/*
 * Turns each Unit value emitted by a flow into a call to the fragment's onBackPressed.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class BackPressedCollector(
    private val fragment: TransactionRecordExpenseFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.onBackPressed()
    }
}
