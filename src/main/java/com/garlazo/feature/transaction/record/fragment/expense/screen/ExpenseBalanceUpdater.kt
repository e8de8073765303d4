/*
 * A function object that hands each amount to the view model's expense balance update.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

class ExpenseBalanceUpdater(val viewModel: TransactionRecordExpenseViewModel) : (Double) -> Unit  {
    override fun invoke(d: Double) {
        viewModel.updateExpenseBalance(d)
    }
}
