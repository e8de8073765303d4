/*
 * Passes focus changes on CreateBusinessProfileActivity's views, with the view and its new focus
 * state, to one of two static handlers on that activity.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class CreateBusinessProfileFocusListener implements View.OnFocusChangeListener {
    // Selects which handler onFocusChange() forwards to.
    public final int kind;
    public final CreateBusinessProfileActivity activity;

    public CreateBusinessProfileFocusListener(CreateBusinessProfileActivity createBusinessProfileActivity, int i) {
        this.kind = i;
        this.activity = createBusinessProfileActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 uses the name handler; any nonzero kind uses the name-error handler.
        if (this.kind != 0) {
            CreateBusinessProfileActivity.onNameErrorFocusChanged(this.activity, view, hasFocus);
        } else {
            CreateBusinessProfileActivity.onNameFocusChanged(this.activity, view, hasFocus);
        }
    }
}
