/*
 * Routes clicks on the business profile edit screen to seven static handlers of
 * EditUserBusinessProfileFragment, picked by the type code. One listener class thus serves section
 * toggling, delete, back, category, profile picture, picture edit and save.
 */
package com.garlazo.activities.profile.update;

import android.view.View;

public final class EditUserBusinessProfileClickListener implements View.OnClickListener {
    public final int type;

    public EditUserBusinessProfileClickListener(EditUserBusinessProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final EditUserBusinessProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 select the named handlers in order. Any other value, such as 6 or -1, falls
        // through to the save handler.
        switch (this.type) {
            case 0:
                EditUserBusinessProfileFragment.animateSection$lambda$19(this.fragment, view);
                return;
            case 1:
                EditUserBusinessProfileFragment.onDeleteClicked$lambda$9(this.fragment, view);
                return;
            case 2:
                EditUserBusinessProfileFragment.onBackClicked$lambda$2(this.fragment, view);
                return;
            case 3:
                EditUserBusinessProfileFragment.onCategoryClicked$lambda$4(this.fragment, view);
                return;
            case 4:
                EditUserBusinessProfileFragment.onProfilePicClicked$lambda$0(this.fragment, view);
                return;
            case 5:
                EditUserBusinessProfileFragment.onProfilePicEditClicked$lambda$1(this.fragment, view);
                return;
            default:
                EditUserBusinessProfileFragment.onSaveClicked$lambda$7(this.fragment, view);
                return;
        }
    }
}
