/*
 * Passes each value a flow emits to the income view model's updateDate; a value that is not a Date
 * makes the cast throw.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class DateCollector<T>(
    private val viewModel: TransactionRecordIncomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val date = value as Date
        viewModel.updateDate(date)
    }
}
