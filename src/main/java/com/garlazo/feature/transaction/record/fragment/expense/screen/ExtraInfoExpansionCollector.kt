/*
 * Passes every emitted extra-info expansion Boolean, unchanged, to the view model with one call
 * per emission.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class ExtraInfoExpansionCollector(
        private val viewModel: TransactionRecordExpenseViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.updateExtraInfoExpansion(value)
    }
}
