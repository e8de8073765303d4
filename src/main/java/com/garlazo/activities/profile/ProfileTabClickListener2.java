/*
 * Stands in for ten click handlers on ProfileTabFragment with one listener class: the integer
 * given at construction picks which static handler receives the fragment and the clicked view. One
 * instance is made per wired view, and because both fields are final, an instance's target cannot
 * change after construction.
 */
package com.garlazo.activities.profile;

import android.view.View;

public final class ProfileTabClickListener2 implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever handler runs; this class does not check
     * it for null.
     */
    public final ProfileTabFragment fragment;

    public ProfileTabClickListener2(ProfileTabFragment profileTabFragment, int i) {
        this.kind = i;
        this.fragment = profileTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 8 each have their own handler. Every other value, including negatives and 9
        // or above, falls to the default case, so kind 9 and kind 42 behave the same.
        switch (this.kind) {
            case 0:
                ProfileTabFragment.relaySetupAction(this.fragment, view);
                return;
            case 1:
                ProfileTabFragment.onSetupActionClick(this.fragment, view);
                return;
            case 2:
                ProfileTabFragment.onSetupButtonClick(this.fragment, view);
                return;
            case 3:
                ProfileTabFragment.onSetupViewClickFirst(this.fragment, view);
                return;
            case 4:
                ProfileTabFragment.onSetupItemClick(this.fragment, view);
                return;
            case 5:
                ProfileTabFragment.onSetupViewClickSecond(this.fragment, view);
                return;
            case 6:
                ProfileTabFragment.onQuaternaryActionClick(this.fragment, view);
                return;
            case 7:
                ProfileTabFragment.relaySetupPress(this.fragment, view);
                return;
            case 8:
                ProfileTabFragment.onPrimaryActionClick(this.fragment, view);
                return;
            default:
                ProfileTabFragment.onProfileViewClick(this.fragment, view);
                return;
        }
    }
}
