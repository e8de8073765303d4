/*
 * Wraps updateIncomeBalance as a suspend (Double) -> Unit, so it can be passed wherever such a
 * function value is expected.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

internal class IncomeBalanceUpdater(
    private val viewModel: TransactionRecordIncomeViewModel,
) : suspend (Double) -> Unit {
    override suspend fun invoke(balance: Double) {
        viewModel.updateIncomeBalance(balance)
    }
}
