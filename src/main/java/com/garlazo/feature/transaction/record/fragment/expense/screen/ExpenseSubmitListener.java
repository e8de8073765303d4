/*
 * Keyboard submit listener for the expense fragment that forwards onSubmit to a fragment handler
 * chosen by type. Type 0 goes to the setupPrimaryKeyboard handler and any other value to the
 * setupMainKeyboard handler. The handler receives only the fragment, so anything it needs must
 * come from the fragment itself.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import com.garlazo.keyboard.CustomKeyboardView;

public final class ExpenseSubmitListener implements CustomKeyboardView.OnSubmitListener {
    public final int type;
    public final TransactionRecordExpenseFragment fragment;

    public ExpenseSubmitListener(TransactionRecordExpenseFragment transactionRecordExpenseFragment, int type) {
        this.type = type;
        this.fragment = transactionRecordExpenseFragment;
    }

    @Override
    public final void onSubmit() {
        switch (this.type) {
            case 0:
                TransactionRecordExpenseFragment.setupPrimaryKeyboard$lambda$20$lambda$19(this.fragment);
                return;
            default:
                TransactionRecordExpenseFragment.setupMainKeyboard$lambda$12$lambda$11(this.fragment);
                return;
        }
    }
}
