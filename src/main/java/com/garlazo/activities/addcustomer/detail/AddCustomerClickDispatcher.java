/*
 * Routes clicks from many views of AddCustomerActivity through one listener class. The kind given
 * at construction chooses the static handler that receives the activity and the clicked view.
 */
package com.garlazo.activities.addcustomer.detail;

import android.view.View;

// Forwards clicks to the AddCustomerActivity handler selected by kind.
public final class AddCustomerClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final AddCustomerActivity activity;

    public AddCustomerClickDispatcher(AddCustomerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 map to add-customer, save, credit layout, debit layout, date field and
        // amount. Every other kind, such as 6 or -1, reaches the note handler rather than failing.
        switch (kind) {
            case 0:
                AddCustomerActivity.onAddCustomerClicked(activity, view);
                break;
            case 1:
                AddCustomerActivity.onSaveClicked(activity, view);
                break;
            case 2:
                AddCustomerActivity.onCreditLayoutClicked(activity, view);
                break;
            case 3:
                AddCustomerActivity.onDebitLayoutClicked(activity, view);
                break;
            case 4:
                AddCustomerActivity.onDateFieldClicked(activity, view);
                break;
            case 5:
                AddCustomerActivity.onAmountClicked(activity, view);
                break;
            default:
                AddCustomerActivity.onNoteClicked(activity, view);
                break;
        }
    }
}
