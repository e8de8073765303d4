package com.garlazo.activities.transaction.customer;

import android.view.View;

/**
 * One click listener serving two ManualReminderDialog buttons, chosen by caseId. 0 calls
 * onCancelClick, and any other id calls onConfirmClick with the tapped view.
 */
public final class ManualReminderClickListener implements View.OnClickListener {
    public final int caseId;
    public final ManualReminderDialog dialog;

    public ManualReminderClickListener(ManualReminderDialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ManualReminderDialog.onCancelClick(this.dialog, view);
                return;
            default:
                ManualReminderDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
