/*
 * Lets one OnClickListener class serve three buttons of MainReferralActivity. The id fixed at
 * construction picks which static handler gets the activity and the clicked view.
 */
package com.garlazo.activities.referral.main_referral;

import android.view.View;

// Routes a click to the MainReferralActivity handler chosen by id.
public final class MainReferralClickListener implements View.OnClickListener {
    public final int id;
    public final MainReferralActivity activity;

    public MainReferralClickListener(MainReferralActivity mainReferralActivity, int i) {
        this.id = i;
        this.activity = mainReferralActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 go to the first and second handlers. Any other value, negatives included,
        // falls to the third.
        switch (this.id) {
            case 0:
                MainReferralActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                MainReferralActivity.onSecondButtonClick(this.activity, view);
                return;
            default:
                MainReferralActivity.onThirdButtonClick(this.activity, view);
                return;
        }
    }
}
