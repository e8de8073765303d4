/*
 * Click listener that passes its stored view binding and activity to one of two static
 * AddSupplierActivity handlers, chosen by the action code fixed at construction.
 */
package com.garlazo.activities.supplier;

import android.view.View;

import com.garlazo.databinding.ActivityAddSupplierBinding;

public final class SupplierBindingClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAddSupplierBinding binding;
    public final AddSupplierActivity activity;

    public SupplierBindingClickListener(ActivityAddSupplierBinding activityAddSupplierBinding, AddSupplierActivity addSupplierActivity, int action) {
        this.action = action;
        this.binding = activityAddSupplierBinding;
        this.activity = addSupplierActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Action 0 goes to the verify-phone handler; any other value falls through to
        // onSecondaryClick, with the same binding and activity in both cases.
        if (i == 0) {
            AddSupplierActivity.onVerifyPhoneClick(this.binding, this.activity, view);
        } else {
            AddSupplierActivity.onSecondaryClick(this.binding, this.activity, view);
        }
    }
}
