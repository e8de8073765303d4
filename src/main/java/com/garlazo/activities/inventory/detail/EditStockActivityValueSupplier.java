/*
 * Zero-argument Kotlin function that calls one of three EditStockActivity static methods, chosen
 * by an integer code, and returns that method's result. This lets Kotlin APIs that take a
 * Function0 reach the activity.
 */
package com.garlazo.activities.inventory.detail;

import kotlin.jvm.functions.Function0;

public final class EditStockActivityValueSupplier implements Function0 {

    public final int type;
    public final EditStockActivity activity;

    public EditStockActivityValueSupplier(EditStockActivity editStockActivity, int type) {
        this.type = type;
        this.activity = editStockActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 0 and code 1 have their own methods; any other code hides the status indicator.
        switch (this.type) {
            case 0:
                return EditStockActivity.finishOnBack(this.activity);
            case 1:
                return EditStockActivity.showTrackingEnabled(this.activity);
            default:
                return EditStockActivity.hideStatusIndicator(this.activity);
        }
    }
}
