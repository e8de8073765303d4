/*
 * Click handler for a SaldoLimitDialog. Action 0 runs the dialog's onConfirm callback and then
 * dismisses it; any other action only dismisses it.
 */
package com.garlazo.payments.saldo;

import android.view.View;

public final class SaldoLimitDialogClickListener implements View.OnClickListener {
    public final int action$1;
    public final SaldoLimitDialog dialog$1;

    public SaldoLimitDialogClickListener(SaldoLimitDialog saldoLimitDialog, int action) {
        this.action$1 = action;
        this.dialog$1 = saldoLimitDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action$1;
        SaldoLimitDialog saldoLimitDialog = this.dialog$1;
        switch (action) {
            case 0:
                // The callback runs before dismiss, so the dialog is still showing while onConfirm
                // executes.
                saldoLimitDialog.onConfirm.invoke();
                saldoLimitDialog.dismiss();
                return;
            default:
                saldoLimitDialog.dismiss();
                return;
        }
    }
}
