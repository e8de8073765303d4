/*
 * Routes clicks on a printer entry to a SetupPrinterActivity handler, passing along the
 * PrinterDataHolder captured with the activity when the listener was made.
 */
package com.garlazo.activities.print.setup;

import android.view.View;

import com.garlazo.activities.print.adapter.PrinterDataHolder;

public final class PrinterHolderClickListener implements View.OnClickListener {

    public final PrinterDataHolder holder;

    public final SetupPrinterActivity activity;

    public final int selector;

    public PrinterHolderClickListener(PrinterDataHolder holder, SetupPrinterActivity activity, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only selector 0 reaches the save-name handler. Every other value goes to the
        // printer-status handler, and both get the same holder, activity and clicked view.
        switch (this.selector) {
            case 0:
                SetupPrinterActivity.onSavePrinterNameClicked$lambda$2(this.holder, this.activity, view);
                return;
            default:
                SetupPrinterActivity.handlePrinterStatus$lambda$1(this.holder, this.activity, view);
                return;
        }
    }
}
