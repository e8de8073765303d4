/*
 * One click listener class covering six ReferralActivity buttons. The constructor id selects which
 * static handler receives the activity and the clicked view.
 */
package com.garlazo.activities.referral.payment_referral;

import android.view.View;

// Routes a click to the ReferralActivity handler chosen by id.
public final class ReferralClickListener implements View.OnClickListener {
    public final int id;
    public final ReferralActivity activity;

    public ReferralClickListener(ReferralActivity referralActivity, int i) {
        this.id = i;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 go, in order, to main action, contact permission, secondary action, web view
        // close and toolbar back. Id 5 and any other value reach the terms bottom sheet handler.
        switch (this.id) {
            case 0:
                ReferralActivity.onMainActionClick(this.activity, view);
                return;
            case 1:
                ReferralActivity.onContactPermissionClick(this.activity, view);
                return;
            case 2:
                ReferralActivity.onSecondaryActionClick(this.activity, view);
                return;
            case 3:
                ReferralActivity.onWebViewClosedClick(this.activity, view);
                return;
            case 4:
                ReferralActivity.onToolbarBackClick(this.activity, view);
                return;
            default:
                ReferralActivity.onTermsBottomSheetClick(this.activity, view);
                return;
        }
    }
}
