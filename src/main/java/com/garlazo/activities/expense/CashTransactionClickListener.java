/*
 * Forwards clicks on NewCashTransactionActivity views to one of fifteen static handlers on that
 * activity, picked by a fixed action code, so one listener class serves many buttons. The activity
 * and the code are set once in the constructor and never change.
 */
package com.garlazo.activities.expense;

import android.view.View;

public final class CashTransactionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 13 each map to their own handler. Any other value, including a negative one,
     * falls to the default branch, which calls setUpListenersLambda15.
     */
    public final int action;
    public final NewCashTransactionActivity activity;

    public CashTransactionClickListener(NewCashTransactionActivity newCashTransactionActivity, int i) {
        this.action = i;
        this.activity = newCashTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Handler numbers do not follow the codes. For example, code 3 calls
        // setUpListenersLambda16 and code 6 calls onCashTransactionClick, so a new code needs its
        // own case and cannot rely on ordering.
        switch (this.action) {
            case 0:
                NewCashTransactionActivity.setUpListenersLambda12(this.activity, view);
                return;
            case 1:
                NewCashTransactionActivity.setUpListenersLambda13(this.activity, view);
                return;
            case 2:
                NewCashTransactionActivity.setUpListenersLambda14(this.activity, view);
                return;
            case 3:
                NewCashTransactionActivity.setUpListenersLambda16(this.activity, view);
                return;
            case 4:
                NewCashTransactionActivity.setUpListenersLambda18(this.activity, view);
                return;
            case 5:
                NewCashTransactionActivity.setUpListenersLambda26(this.activity, view);
                return;
            case 6:
                NewCashTransactionActivity.onCashTransactionClick(this.activity, view);
                return;
            case 7:
                NewCashTransactionActivity.setUpListenersLambda19(this.activity, view);
                return;
            case 8:
                NewCashTransactionActivity.setUpListenersLambda20(this.activity, view);
                return;
            case 9:
                NewCashTransactionActivity.setUpListenersLambda21(this.activity, view);
                return;
            case 10:
                NewCashTransactionActivity.setUpListenersLambda22(this.activity, view);
                return;
            case 11:
                NewCashTransactionActivity.setUpListenersLambda23(this.activity, view);
                return;
            case 12:
                NewCashTransactionActivity.setUpListenersLambda24(this.activity, view);
                return;
            case 13:
                NewCashTransactionActivity.setUpListenersLambda25(this.activity, view);
                return;
            default:
                NewCashTransactionActivity.setUpListenersLambda15(this.activity, view);
                return;
        }
    }
}
