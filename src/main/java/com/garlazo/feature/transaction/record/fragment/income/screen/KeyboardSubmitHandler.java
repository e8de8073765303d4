/*
 * Receives submit events from the custom keyboard and forwards each one to the fragment's handler
 * for one of three balance inputs.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import com.garlazo.keyboard.CustomKeyboardView;

public final class KeyboardSubmitHandler implements CustomKeyboardView.OnSubmitListener {
    public final int kind;
    public final TransactionRecordIncomeFragment routingContext;

    public KeyboardSubmitHandler(TransactionRecordIncomeFragment fragment, int i) {
        this.kind = i;
        this.routingContext = fragment;
    }
    @Override // com.garlazo.keyboard.CustomKeyboardView.OnSubmitListener
    public final void onSubmit() {
        // This order differs from IncomeAmountClickListener: here 0 means the primary input and 1
        // the main one. Any other value, such as 2, goes to the secondary input.
        switch(kind){
            case 0: {
                TransactionRecordIncomeFragment.onBalancePrimaryKeyboardSubmit(routingContext);
                break;
            }
            case 1: {
                TransactionRecordIncomeFragment.onBalanceMainKeyboardSubmit(routingContext);
                break;
            }
            default: {
                TransactionRecordIncomeFragment.onBalanceSecondaryKeyboardSubmit(routingContext);
                break;
            }
        }
    }

}
