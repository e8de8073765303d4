/*
 * Forwards each amount it is invoked with to the view model's expense balance update.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

private class BalanceMainUpdateExpenseBalance(
    private val viewModel: TransactionRecordExpenseViewModel
) : suspend (Double) -> Unit {

    override suspend fun invoke(param: Double) {
        viewModel.updateExpenseBalance(param)
    }

}
