/*
 * Wraps the view model's income and capital balance setters as suspend (Double) -> Unit lambdas,
 * so callers can take either updater interchangeably.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

internal fun incomeBalanceUpdater(
    viewModel: TransactionRecordIncomeViewModel
): suspend (Double) -> Unit = { value: Double ->
    viewModel.updateIncomeBalance(value)
}

internal fun capitalBalanceUpdater(
    viewModel: TransactionRecordIncomeViewModel
): suspend (Double) -> Unit = { value: Double ->
    viewModel.updateCapitalBalance(value)
}
