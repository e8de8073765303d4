/*
 * Routes clicks on the homepage nudge screen to static HomepageNudgeActivity handlers, passing the
 * held activity and the clicked view. Kind 0 goes to the nudge action and 1 to KYC verification.
 * Any other kind goes to KYB verification, so an unexpected kind reaches the KYB handler instead
 * of failing.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomepageNudgeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomepageNudgeActivity activity;

    public HomepageNudgeClickListener(HomepageNudgeActivity homepageNudgeActivity, int kind) {
        this.kind = kind;
        this.activity = homepageNudgeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomepageNudgeActivity.onNudgeActionClick(this.activity, view);
                return;
            case 1:
                HomepageNudgeActivity.onKycVerifyClick(this.activity, view);
                return;
            default:
                HomepageNudgeActivity.onKybVerifyClick(this.activity, view);
                return;
        }
    }
}
