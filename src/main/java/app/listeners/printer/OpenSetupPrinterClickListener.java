/*
 * Handles the two buttons of the printer setup prompt. Action 0 only closes the dialog, and any
 * other action closes it and then runs its open-setup callback.
 */
package app.listeners.printer;

import android.view.View;

import com.garlazo.dialogs.printer.OpenSetupPrinterDialog;

public final class OpenSetupPrinterClickListener implements View.OnClickListener {
    public final int actionId;
    public final OpenSetupPrinterDialog dialog;

    public OpenSetupPrinterClickListener(OpenSetupPrinterDialog openSetupPrinterDialog, int i) {
        this.actionId = i;
        this.dialog = openSetupPrinterDialog;
    }

    @Override
    public final void onClick(View view) {
        OpenSetupPrinterDialog openSetupPrinterDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                int i = OpenSetupPrinterDialog.defaultResId;
                openSetupPrinterDialog.dismiss();
                return;
            default:
                int i2 = OpenSetupPrinterDialog.defaultResId;
                openSetupPrinterDialog.dismiss();
                // Dismiss is called first, so the prompt has already been asked to close when the
                // setup callback starts.
                openSetupPrinterDialog.onOpenSetup.invoke();
                return;
        }
    }
}
