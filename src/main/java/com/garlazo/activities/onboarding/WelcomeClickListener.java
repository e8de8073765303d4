/*
 * Forwards a click on the welcome screen to WelcomeActivity instance methods, passing the clicked
 * view. Index 0 skips ahead; any other value, including negatives, opens login.
 */
package com.garlazo.activities.onboarding;

import android.view.View;

/** Routes clicks to the WelcomeActivity handler selected by index. */
public final class WelcomeClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int index) {
        this.index = index;
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onSkipClicked(view);
                return;
            default:
                this.activity.onLoginClicked(view);
                return;
        }
    }
}
