/*
 * Holds a request to focus one of two balance keyboards on the fragment until run() is called,
 * with the keyboard chosen by kind.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

public final class IncomeFragmentRunnable implements Runnable {
    public final int kind;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeFragmentRunnable(TransactionRecordIncomeFragment fragment, int i) {
        this.kind = i;
        this.routingContext = fragment;
    }
    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 focuses the main balance keyboard. Any other value, for example 1, focuses the
        // primary one.
        switch(kind){
            case 0: {
                TransactionRecordIncomeFragment.focusBalanceMainKeyboard(routingContext);
                break;
            }
            default: {
                TransactionRecordIncomeFragment.focusBalancePrimaryKeyboard(routingContext);
                break;
            }
        }
    }

}
