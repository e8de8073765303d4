/*
 * Routes clicks from several CustomerActivity views through one listener class. The kind given at
 * construction selects which static handler receives the activity and the clicked view.
 */
package com.garlazo.activities.addcustomer.detail;

import android.view.View;

// Forwards clicks to the CustomerActivity handler selected by kind.
public final class CustomerClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final CustomerActivity activity;

    public CustomerClickDispatcher(CustomerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 cover loading contacts, hiding the calculator, save, transaction date and
        // back. Any other kind goes to the keyboard-open handler.
        switch (kind) {
            case 0:
                CustomerActivity.onLoadContactsClicked(activity, view);
                break;
            case 1:
                CustomerActivity.onHideCalculatorClicked(activity, view);
                break;
            case 2:
                CustomerActivity.onSaveClicked(activity, view);
                break;
            case 3:
                CustomerActivity.onTransactionDateClicked(activity, view);
                break;
            case 4:
                CustomerActivity.onBackClicked(activity, view);
                break;
            default:
                CustomerActivity.onKeyboardOpenClicked(activity, view);
                break;
        }
    }

}
