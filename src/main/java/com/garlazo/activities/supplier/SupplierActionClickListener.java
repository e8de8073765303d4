/*
 * Click listener that sends a click to one of two static AddSupplierActivity handlers, chosen by
 * the action code fixed at construction.
 */
package com.garlazo.activities.supplier;

import android.view.View;

public final class SupplierActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddSupplierActivity activity;

    public SupplierActionClickListener(AddSupplierActivity addSupplierActivity, int action) {
        this.action = action;
        this.activity = addSupplierActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Action 0 goes to the back handler; any other value, not only 1, goes to the
        // import-contact handler.
        if (i == 0) {
            AddSupplierActivity.onBackClick(this.activity, view);
        } else {
            AddSupplierActivity.onImportContactClick(this.activity, view);
        }
    }
}
