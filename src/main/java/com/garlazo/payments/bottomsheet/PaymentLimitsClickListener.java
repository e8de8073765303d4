/*
 * Routes clicks on views of a PaymentLimitsBottomSheet by an integer action code fixed at
 * construction. Code 0 first tells the sheet's callback that the limits were acknowledged and then
 * closes the dialog. Every other code only closes the dialog. The callback and dialog are read
 * from the sheet at click time, so either may be null.
 */
package com.garlazo.payments.bottomsheet;

import android.app.Dialog;
import android.view.View;

public final class PaymentLimitsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 acknowledges and then dismisses, and any other value,
     * including negatives, only dismisses.
     */
    public final int action;
    public final PaymentLimitsBottomSheet sheet;

    public PaymentLimitsClickListener(PaymentLimitsBottomSheet paymentLimitsBottomSheet, int action) {
        this.action = action;
        this.sheet = paymentLimitsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PaymentLimitsBottomSheet paymentLimitsBottomSheet = this.sheet;
        switch (action) {
            case 0:
                // The notice comes before the dismissal; a null callback skips only the notice and
                // the dialog is still closed.
                PaymentLimitsBottomSheet.Callback callback = paymentLimitsBottomSheet.callback;
                if (callback != null) {
                    callback.onLimitsAcknowledged();
                }
                // getDialog can return null when the sheet has no dialog, and then nothing is
                // dismissed.
                Dialog dialog = paymentLimitsBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Dialog dialog2 = paymentLimitsBottomSheet.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
