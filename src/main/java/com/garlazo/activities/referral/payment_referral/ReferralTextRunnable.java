/*
 * Runnable that carries a text captured at construction into a ReferralActivity action, so the
 * text is fixed when the runnable is built rather than when it runs.
 */
package com.garlazo.activities.referral.payment_referral;

// Runs a ReferralActivity action that takes a text, chosen by id.
public final class ReferralTextRunnable implements Runnable {
    public final int id;
    public final ReferralActivity activity;
    public final String text;

    public ReferralTextRunnable(ReferralActivity referralActivity, String str, int i) {
        this.id = i;
        this.activity = referralActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        // Id 0 passes the text to onRunWithText; every other id passes it to applyText.
        switch (this.id) {
            case 0:
                ReferralActivity$setupView$14.onRunWithText(this.activity, this.text);
                return;
            default:
                ReferralActivity.applyText(this.activity, this.text);
                return;
        }
    }
}
