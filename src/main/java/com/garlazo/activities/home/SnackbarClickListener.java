/*
 * Routes a click on a snackbar action to a static handler chosen by id, passing along the snackbar
 * and the clicked view. Ids 0, 1 and 2 dispatch to MainActivity, BluetoothPrinterScanActivity and
 * SetupPrinterActivity in turn, so one listener class serves all three screens.
 */
package com.garlazo.activities.home;

import android.view.View;

import com.garlazo.activities.print.setup.BluetoothPrinterScanActivity;
import com.garlazo.activities.print.setup.SetupPrinterActivity;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {
    public final int id;
    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar, int id) {
        this.id = id;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MainActivity.onSnackbarAction(this.snackbar, view);
                return;
            case 1:
                BluetoothPrinterScanActivity.onSnackbarAction(this.snackbar, view);
                return;
            case 2:
                SetupPrinterActivity.onSnackbarAction(this.snackbar, view);
                return;
            // Any id outside 0 to 2 needs no owning class, because the click only closes the
            // snackbar.
            default:
                this.snackbar.dismiss();
                return;
        }
    }
}
