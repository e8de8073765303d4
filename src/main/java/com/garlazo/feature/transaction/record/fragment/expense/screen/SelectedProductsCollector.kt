package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow collector to collect the list of selected products
 */
class SelectedProductsCollector<in T>(private val viewModel: TransactionRecordExpenseViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The element type is not known here; the list is passed on unchecked.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>
        // Only the List itself is checked; a wrong element type can fail later, where elements are
        // read.
        viewModel.updateSelectedProducts(list)
    }
}
