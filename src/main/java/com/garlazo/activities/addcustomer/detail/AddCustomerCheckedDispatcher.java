/*
 * Lets one listener class serve several check controls of AddCustomerActivity. The kind fixed at
 * construction picks which static handler gets the activity, the button and its new state.
 */
package com.garlazo.activities.addcustomer.detail;

import android.widget.CompoundButton;

// Forwards check changes to the AddCustomerActivity handler selected by kind.
public final class AddCustomerCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final AddCustomerActivity activity;

    public AddCustomerCheckedDispatcher(AddCustomerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 goes to the reminder handler and kind 1 to the credit handler. Any other value,
        // including a negative one, goes to the SMS handler.
        switch (kind) {
            case 0:
                AddCustomerActivity.onReminderChecked(activity, button, isChecked);
                break;
            case 1:
                AddCustomerActivity.onCreditChecked(activity, button, isChecked);
                break;
            default:
                AddCustomerActivity.onSmsCheckChanged(activity, button, isChecked);
                break;
        }
    }

}
