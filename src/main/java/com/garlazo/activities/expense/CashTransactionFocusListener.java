/*
 * Sends each focus change to a static handler chosen by the action code, passing the view and
 * whether it gained focus. Code 0 targets a NewCashTransactionActivity handler, and any other
 * value targets a NumberStepper one.
 */
package com.garlazo.activities.expense;

import android.view.KeyEvent;
import android.view.View;

public final class CashTransactionFocusListener implements View.OnFocusChangeListener {
    public final int action;
    /**
     * The object is cast inside each branch, so it must be the class that the chosen code expects.
     */
    public final KeyEvent.Callback callback;

    public CashTransactionFocusListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.action) {
            case 0:
                NewCashTransactionActivity.setUpViewsLambda1((NewCashTransactionActivity) this.callback, view, z);
                return;
            default:
                NumberStepper.initLambda5Lambda3((NumberStepper) this.callback, view, z);
                return;
        }
    }
}
