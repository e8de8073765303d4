/*
 * Reduces a TransactionRecordExpenseState with the expense view model captured at construction.
 * Type 0 calls applyNetworkDisconnectedError$lambda$37, and any other value calls
 * checkIfCustomerFormInvalidState$lambda$46. Both functions receive the view model along with the
 * state, unlike the reducers that capture only an amount or a string.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import kotlin.jvm.functions.Function1;

public final class ExpenseViewModelStateReducer implements Function1 {
    public final int type;
    public final TransactionRecordExpenseViewModel viewModel;

    public ExpenseViewModelStateReducer(TransactionRecordExpenseViewModel transactionRecordExpenseViewModel, int type) {
        this.type = type;
        this.viewModel = transactionRecordExpenseViewModel;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.type) {
            case 0:
                return TransactionRecordExpenseViewModel.applyNetworkDisconnectedError$lambda$37(this.viewModel, (TransactionRecordExpenseState) state);
            default:
                return TransactionRecordExpenseViewModel.checkIfCustomerFormInvalidState$lambda$46(this.viewModel, (TransactionRecordExpenseState) state);
        }
    }
}
