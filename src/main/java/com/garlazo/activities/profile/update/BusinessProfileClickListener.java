/*
 * Dispatches clicks on a business profile form to one of two static handlers. Both stored activity
 * references are passed along with the clicked view.
 */
package com.garlazo.activities.profile.update;

import android.view.View;

public final class BusinessProfileClickListener implements View.OnClickListener {
    public final int type;

    public BusinessProfileClickListener(BusinessProfileFormActivity activity, BusinessProfileFormActivity other, int type) {
        this.type = type;
        this.activity = activity;
        this.other = other;
    }

    public final BusinessProfileFormActivity activity;
    public final BusinessProfileFormActivity other;

    @Override
    public final void onClick(View view) {
        // Only code 0 selects the save handler; every other code, not just 1, selects the
        // toolbar-navigation handler.
        switch (this.type) {
            case 0:
                BusinessProfileFormActivity.onSaveButtonClick$lambda$3(this.activity, this.other, view);
                return;
            default:
                BusinessProfileFormActivity.onToolbarNavigationClick$lambda$1(this.activity, this.other, view);
                return;
        }
    }
}
