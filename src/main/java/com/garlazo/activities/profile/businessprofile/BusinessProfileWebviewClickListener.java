/*
 * Forwards clicks to one of two static handlers on BusinessProfileWebviewActivity, passing the
 * stored activity and the clicked view.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class BusinessProfileWebviewClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final BusinessProfileWebviewActivity activity;

    public BusinessProfileWebviewClickListener(BusinessProfileWebviewActivity businessProfileWebviewActivity, int i) {
        this.kind = i;
        this.activity = businessProfileWebviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the delete handler. Any nonzero kind reaches the back handler, so an
        // unexpected value behaves as back.
        if (this.kind != 0) {
            BusinessProfileWebviewActivity.onBackClicked(this.activity, view);
        } else {
            BusinessProfileWebviewActivity.onDeleteClicked(this.activity, view);
        }
    }
}
