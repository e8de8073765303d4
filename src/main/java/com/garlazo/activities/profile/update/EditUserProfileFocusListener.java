/*
 * Forwards focus changes to one of six static EditUserProfileFragment handlers, selected by type.
 * The view and its new focus state pass through unchanged, so each handler sees both gaining and
 * losing focus.
 */
package com.garlazo.activities.profile.update;

import android.view.View;

public final class EditUserProfileFocusListener implements View.OnFocusChangeListener {
    public final int type;

    public EditUserProfileFocusListener(EditUserProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final EditUserProfileFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Codes 0 to 4 have their own handlers; any other value, 5 or otherwise, reaches
        // setlistener$lambda$11.
        switch (this.type) {
            case 0:
                EditUserProfileFragment.setlistener$lambda$17(this.fragment, view, hasFocus);
                return;
            case 1:
                EditUserProfileFragment.setlistener$lambda$15(this.fragment, view, hasFocus);
                return;
            case 2:
                EditUserProfileFragment.setlistener$lambda$9(this.fragment, view, hasFocus);
                return;
            case 3:
                EditUserProfileFragment.setlistener$lambda$13(this.fragment, view, hasFocus);
                return;
            case 4:
                EditUserProfileFragment.setlistener$lambda$7(this.fragment, view, hasFocus);
                return;
            default:
                EditUserProfileFragment.setlistener$lambda$11(this.fragment, view, hasFocus);
                return;
        }
    }
}
