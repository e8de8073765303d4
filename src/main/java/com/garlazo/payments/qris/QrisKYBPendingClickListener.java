/*
 * Click handler for QrisKYBPendingBottomSheet. Branch 0 just dismisses the sheet; any other value
 * opens the QRIS web flow with onlyKyb=true in WebviewActivity, then dismisses.
 */
package com.garlazo.payments.qris;

import android.view.View;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.payments.utils.PaymentUtils;

public final class QrisKYBPendingClickListener implements View.OnClickListener {
    public final int branch;
    public final QrisKYBPendingBottomSheet sheet;

    public QrisKYBPendingClickListener(QrisKYBPendingBottomSheet qrisKYBPendingBottomSheet, int branch) {
        this.branch = branch;
        this.sheet = qrisKYBPendingBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrisKYBPendingBottomSheet qrisKYBPendingBottomSheet = this.sheet;
        switch (this.branch) {
            case 0:
                qrisKYBPendingBottomSheet.dismiss();
                return;
            default:
                PaymentUtils paymentUtils = PaymentUtils.INSTANCE;
                // The intent is built from the sheet's own context, and the activity is started
                // before dismiss runs. The address is built the same way as the KYB button on the
                // details screen.
                qrisKYBPendingBottomSheet.startActivity(WebviewActivity.Companion.createIntent(qrisKYBPendingBottomSheet.getContext(), PaymentUtils.getQrisWebUrlForFlags() + "?onlyKyb=true", ""));
                qrisKYBPendingBottomSheet.dismiss();
                return;
        }
    }
}
