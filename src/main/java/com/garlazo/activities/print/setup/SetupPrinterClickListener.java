/*
 * Routes clicks from SetupPrinterActivity's action bar, toolbar menu and other click targets to
 * the matching static handler on that activity. The selector given at construction picks the
 * handler, and one class serves all five cases.
 */
package com.garlazo.activities.print.setup;

import android.view.View;

public final class SetupPrinterClickListener implements View.OnClickListener {

    public final SetupPrinterActivity activity;

    public final int selector;

    public SetupPrinterClickListener(SetupPrinterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map to fixed handlers. Any other value, such as 4 or -1, runs the
        // setupClickListeners lambda 11 handler.
        switch (this.selector) {
            case 0:
                SetupPrinterActivity.setupActionBar$lambda$1$lambda$0(this.activity, view);
                return;
            case 1:
                SetupPrinterActivity.onSetupToolbarMenuOption$lambda$3(this.activity, view);
                return;
            case 2:
                SetupPrinterActivity.setupClickListeners$lambda$6(this.activity, view);
                return;
            case 3:
                SetupPrinterActivity.setupClickListeners$lambda$8(this.activity, view);
                return;
            default:
                SetupPrinterActivity.setupClickListeners$lambda$11(this.activity, view);
                return;
        }
    }
}
