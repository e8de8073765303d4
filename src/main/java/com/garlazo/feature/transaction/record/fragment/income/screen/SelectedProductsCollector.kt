/*
 * Passes each emitted value, cast to a list of string and int pairs, to the view model as the
 * selected products.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedProductsCollector<T>(
    private val viewModel: TransactionRecordIncomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked only as far as List; element types are not verified here.
        val selectedProducts = value as List<Pair<String, Int>>
        viewModel.updateSelectedProducts(selectedProducts)
    }
}
