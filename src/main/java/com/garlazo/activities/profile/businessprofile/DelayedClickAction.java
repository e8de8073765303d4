/*
 * Routes a view click to one of six NgBusinessProfileFragment static handlers and passes them both
 * the captured fragment and the clicked view. The target is fixed by kind at construction, so each
 * listener instance serves a single control.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

// Click listener that dispatches to NgBusinessProfileFragment handlers based on kind.
public final class DelayedClickAction implements View.OnClickListener {
    public final int kind;
    public final NgBusinessProfileFragment fragment;

    public DelayedClickAction(NgBusinessProfileFragment ngBusinessProfileFragment, int i) {
        this.kind = i;
        this.fragment = ngBusinessProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 go to the operational, additional, picture-edit, picture and basic-section
        // handlers in that order. Any other kind, such as 5 or a negative value, reaches the back
        // handler, so an unexpected kind behaves like a back press.
        switch (this.kind) {
            case 0:
                NgBusinessProfileFragment.onOperationalSectionClick(this.fragment, view);
                return;
            case 1:
                NgBusinessProfileFragment.onAdditionalSectionClick(this.fragment, view);
                return;
            case 2:
                NgBusinessProfileFragment.onProfilePicEditClick(this.fragment, view);
                return;
            case 3:
                NgBusinessProfileFragment.onProfilePicClick(this.fragment, view);
                return;
            case 4:
                NgBusinessProfileFragment.onBasicSectionClick(this.fragment, view);
                return;
            default:
                NgBusinessProfileFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
