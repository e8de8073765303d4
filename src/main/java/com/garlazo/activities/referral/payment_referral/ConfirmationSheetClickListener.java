/*
 * Shares one click listener class between ReferralConfirmationDialog and TnCBottomSheet. Both are
 * held through their common View.OnCreateContextMenuListener type, and the id picks both the
 * handler and the cast applied to the held object.
 */
package com.garlazo.activities.referral.payment_referral;

import android.view.View;

// Routes a click to the confirmation dialog or terms sheet handler chosen by id.
public final class ConfirmationSheetClickListener implements View.OnClickListener {
    public final View.OnCreateContextMenuListener listener;
    public final int id;

    public ConfirmationSheetClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.id = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // The id must match the held object's type. Ids 0 and 1 cast to ReferralConfirmationDialog
        // and any other id casts to TnCBottomSheet, so a mismatched pair throws ClassCastException
        // on click.
        switch (this.id) {
            case 0:
                ReferralConfirmationDialog.onRefereeConfirmationPrimaryClick((ReferralConfirmationDialog) this.listener, view);
                return;
            case 1:
                ReferralConfirmationDialog.onRefereeConfirmationSecondaryClick((ReferralConfirmationDialog) this.listener, view);
                return;
            default:
                TnCBottomSheet.onTncButtonClick((TnCBottomSheet) this.listener, view);
                return;
        }
    }
}
