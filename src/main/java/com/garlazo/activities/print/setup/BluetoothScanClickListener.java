/*
 * Routes click events for BluetoothPrinterScanActivity to one of three of its static handler
 * methods, chosen by the selector fixed at construction. Each handler gets the activity and the
 * clicked view.
 */
package com.garlazo.activities.print.setup;

import android.view.View;

public final class BluetoothScanClickListener implements View.OnClickListener {

    public final BluetoothPrinterScanActivity activity;

    public final int selector;

    public BluetoothScanClickListener(BluetoothPrinterScanActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 each pick their own handler. Any other value, including negative ones,
        // falls through to the initListeners handler.
        switch (this.selector) {
            case 0:
                BluetoothPrinterScanActivity.openRetryActivityScreen$lambda$0(this.activity, view);
                return;
            case 1:
                BluetoothPrinterScanActivity.initViews$lambda$3(this.activity, view);
                return;
            default:
                BluetoothPrinterScanActivity.initListeners$lambda$10(this.activity, view);
                return;
        }
    }
}
