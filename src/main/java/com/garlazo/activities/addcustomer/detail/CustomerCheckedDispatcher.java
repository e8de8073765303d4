/*
 * Shares one listener class among the checkable controls of CustomerActivity. The kind passed at
 * construction picks the static handler.
 */
package com.garlazo.activities.addcustomer.detail;

import android.widget.CompoundButton;

// Forwards check changes to the CustomerActivity handler selected by kind.
public final class CustomerCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final CustomerActivity activity;

    public CustomerCheckedDispatcher(CustomerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only kind 0 reaches the fully-paid handler. Every other value goes to the payment
        // handler.
        switch (kind) {
            case 0:
                CustomerActivity.onFullyPaidChecked(activity, button, isChecked);
                break;
            default:
                CustomerActivity.onPaymentChecked(activity, button, isChecked);
                break;
        }
    }

}
