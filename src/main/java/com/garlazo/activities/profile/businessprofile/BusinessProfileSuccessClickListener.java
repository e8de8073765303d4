/*
 * Sends clicks on the business profile success screen to one of two static handlers on
 * BusinessProfileSuccessScreenFragment, passing the stored fragment and the clicked view.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class BusinessProfileSuccessClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final BusinessProfileSuccessScreenFragment fragment;

    public BusinessProfileSuccessClickListener(BusinessProfileSuccessScreenFragment businessProfileSuccessScreenFragment, int i) {
        this.kind = i;
        this.fragment = businessProfileSuccessScreenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the edit-card handler; every other value, not only 1, reaches the close
        // handler.
        if (this.kind != 0) {
            BusinessProfileSuccessScreenFragment.onCloseClick(this.fragment, view);
        } else {
            BusinessProfileSuccessScreenFragment.onEditCardClick(this.fragment, view);
        }
    }
}
