/*
 * Click listener for the add-product screen's back controls. It closes the soft keyboard and then
 * performs the activity's back navigation.
 */
package com.garlazo.inventory.ui.product;

import android.view.View;

import com.garlazo.utils.InputUtils;

public final class AddProductBackClickListener implements View.OnClickListener {
    public final int kind;
    public final AddProductActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind runs the same two steps in the same order: hide the keyboard for the
        // activity, then call onBackPressed.
        switch (this.kind) {
            case 0:
                InputUtils.hideKeyboardForActivity(this.activity);
                this.activity.onBackPressed();
                return;
            default:
                InputUtils.hideKeyboardForActivity(this.activity);
                this.activity.onBackPressed();
                return;
        }
    }

    public AddProductBackClickListener(AddProductActivity addProductActivity, int kind) {
        this.kind = kind;
        this.activity = addProductActivity;
    }
}
