/*
 * Passes each emitted pair of an optional customer and an optional string-pair list, unchanged, to
 * the view model's customer update.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class CustomerCollector(
    private val viewModel: TransactionRecordExpenseViewModel
) : FlowCollector<Pair<Customer?, ArrayList<Pair<String, String>>?>> {

    override suspend fun emit(value: Pair<Customer?, ArrayList<Pair<String, String>>?>) {
        viewModel.updateCustomer(value)
    }

}
