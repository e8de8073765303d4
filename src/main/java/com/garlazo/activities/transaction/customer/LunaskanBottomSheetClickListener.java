/*
 * One click listener serving two buttons of LunaskanBottomSheetDialog, chosen by caseId. 0 calls
 * onCancelClick, and any other id calls onSettleClick with the tapped view.
 */
package com.garlazo.activities.transaction.customer;

import android.view.View;

public final class LunaskanBottomSheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final LunaskanBottomSheetDialog dialog;

    public LunaskanBottomSheetClickListener(LunaskanBottomSheetDialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LunaskanBottomSheetDialog.onCancelClick(this.dialog, view);
                return;
            default:
                LunaskanBottomSheetDialog.onSettleClick(this.dialog, view);
                return;
        }
    }
}
