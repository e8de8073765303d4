/*
 * Collects the source flow for as long as it runs, passing each value to a
 * SelectedProductsCollector bound to the view model.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow

internal class ObserveSelectedProductsBlock(
    private val source: Flow<Any?>,
    private val viewModel: TransactionRecordIncomeViewModel
) {
    suspend fun invokeSuspend() {
        source.collect(SelectedProductsCollector(viewModel))
    }
}
