/*
 * Dispatches clicks to one of six static EditUserProfileFragment handlers, chosen by the type code
 * fixed at construction. One class can thus serve several views of that fragment.
 */
package com.garlazo.activities.profile.update;

import android.view.View;

public final class EditUserProfileClickListener implements View.OnClickListener {
    public final int type;

    public EditUserProfileClickListener(EditUserProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Passed to each handler as its first argument; it is not checked for null here.
     */
    public final EditUserProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 each select their own handler. Every other code, including 5 and negatives,
        // runs onViewCreated$lambda$28.
        switch (this.type) {
            case 0:
                EditUserProfileFragment.setlistener$lambda$0(this.fragment, view);
                return;
            case 1:
                EditUserProfileFragment.setlistener$lambda$4(this.fragment, view);
                return;
            case 2:
                EditUserProfileFragment.onCreateView$lambda$2(this.fragment, view);
                return;
            case 3:
                EditUserProfileFragment.onCreateView$lambda$3(this.fragment, view);
                return;
            case 4:
                EditUserProfileFragment.onViewCreated$lambda$29(this.fragment, view);
                return;
            default:
                EditUserProfileFragment.onViewCreated$lambda$28(this.fragment, view);
                return;
        }
    }
}
