/*
 * Picks one of three state-update functions by type and runs it with the captured amount. Type 0
 * updates a TransactionRecordExpenseState through the expense view model. Type 1 and every other
 * value act on a TransactionRecordIncomeState: 1 goes to applyCapitalBalance and the rest to
 * applyIncomeBalance. The caller must pass a state whose class matches the type, or the cast
 * throws ClassCastException.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState;
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ExpenseAmountReducer implements Function1 {
    public final int type;
    public final double amount;

    public ExpenseAmountReducer(int type, double amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object state) {
        // Any type other than 0 or 1 falls to the income-balance branch, so a value such as 7
        // behaves exactly like 2.
        switch (this.type) {
            case 0:
                return TransactionRecordExpenseViewModel.updateExpenseBalanceState$lambda$28(this.amount, (TransactionRecordExpenseState) state);
            case 1:
                return TransactionRecordIncomeViewModel.applyCapitalBalance$lambda$17(this.amount, (TransactionRecordIncomeState) state);
            default:
                return TransactionRecordIncomeViewModel.applyIncomeBalance$lambda$11(this.amount, (TransactionRecordIncomeState) state);
        }
    }
}
