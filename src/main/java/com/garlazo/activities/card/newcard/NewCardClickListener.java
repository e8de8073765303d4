/*
 * Routes clicks to one of two static handlers on NewBusinessCardActivity; the type code given at
 * construction picks which one.
 */
package com.garlazo.activities.card.newcard;

import android.view.View;

public final class NewCardClickListener implements View.OnClickListener {
    public final int type;
    public final NewBusinessCardActivity activity;

    public NewCardClickListener(NewBusinessCardActivity newBusinessCardActivity, int i) {
        this.type = i;
        this.activity = newBusinessCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewBusinessCardActivity.onPrimaryClick(this.activity, view);
                return;
            // Type 0 goes to onPrimaryClick, and every other value falls through to here. For
            // example, 1, 5 and -1 all reach onSecondaryClick.
            default:
                NewBusinessCardActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
