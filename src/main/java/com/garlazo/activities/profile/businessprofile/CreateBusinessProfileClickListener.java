/*
 * Routes clicks on CreateBusinessProfileActivity to one of three static handlers, each given the
 * activity and the clicked view.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class CreateBusinessProfileClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final CreateBusinessProfileActivity activity;

    public CreateBusinessProfileClickListener(CreateBusinessProfileActivity createBusinessProfileActivity, int i) {
        this.kind = i;
        this.activity = createBusinessProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Kind 0 goes to the save handler and kind 1 to the category handler. Every other value,
        // including negatives, goes to the back handler.
        if (i == 0) {
            CreateBusinessProfileActivity.handleSaveClick(this.activity, view);
        } else if (i != 1) {
            CreateBusinessProfileActivity.handleBackClick(this.activity, view);
        } else {
            CreateBusinessProfileActivity.handleCategoryClick(this.activity, view);
        }
    }
}
