/*
 * Routes one checked-state change to a static handler chosen by the action code given at
 * construction, passing the target object, the button and its new state. Codes 0 and 1 go to two
 * NewCashTransactionActivity handlers, and any other value goes to a NumberStepper handler.
 */
package com.garlazo.activities.expense;

import android.view.KeyEvent;
import android.widget.CompoundButton;

public final class CashTransactionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * The type is loose so that one class can hold either target. Each branch casts it, so pairing
     * a code with the wrong object type throws ClassCastException on the first change.
     */
    public final KeyEvent.Callback callback;

    public CashTransactionCheckedListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                NewCashTransactionActivity.setUpListenersLambda17((NewCashTransactionActivity) this.callback, compoundButton, z);
                return;
            case 1:
                NewCashTransactionActivity.setUpListenersLambda33((NewCashTransactionActivity) this.callback, compoundButton, z);
                return;
            default:
                NumberStepper.initLambda5Lambda4((NumberStepper) this.callback, compoundButton, z);
                return;
        }
    }
}
