/*
 * Feeds each emitted TransactionRecordExpenseState to the fragment's render, in the order the flow
 * emits them.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class RenderStateCollector(
    private val fragment: TransactionRecordExpenseFragment,
) : FlowCollector<TransactionRecordExpenseState> {
    override suspend fun emit(value: TransactionRecordExpenseState) {
        fragment.render(value)
    }
}
