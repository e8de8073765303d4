/*
 * Handles clicks on the leaderboard screen, choosing a behaviour from an action code fixed at
 * construction: 0 triggers the activity's back handling, and any other value, for example 1,
 * triggers its share handling.
 */
package com.garlazo.activities.referral.leaderboard;

import android.view.View;

public final class LeaderboardClickListener implements View.OnClickListener {
    public final int action;
    public final LeaderboardActivity activity;

    public LeaderboardClickListener(LeaderboardActivity leaderboardActivity, int action) {
        this.action = action;
        this.activity = leaderboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            this.activity.onBackPressed();
        } else {
            this.activity.onShareClick();
        }
    }
}
