/*
 * Wraps one of four ReferralActivity view setup callbacks as a Runnable, so it can be passed
 * wherever a Runnable is expected.
 */
package com.garlazo.activities.referral.payment_referral;

// Runs one of the view setup actions of ReferralActivity, chosen by id.
public final class ReferralSetupRunnable implements Runnable {
    public final int id;
    public final ReferralActivity activity;

    public ReferralSetupRunnable(ReferralActivity referralActivity, int i) {
        this.id = i;
        this.activity = referralActivity;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 reach the error primary and secondary actions, and id 2 the primary run
        // action. Id 3 or any other value reaches the secondary run action.
        switch (this.id) {
            case 0:
                ReferralActivity$setupView$13$1.onErrorPrimary(this.activity);
                return;
            case 1:
                ReferralActivity$setupView$13$1.onErrorSecondary(this.activity);
                return;
            case 2:
                ReferralActivity$setupView$14.onRunPrimary(this.activity);
                return;
            default:
                ReferralActivity$setupView$14.onRunSecondary(this.activity);
                return;
        }
    }
}
