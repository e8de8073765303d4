/*
 * Forwards a click from the help section to a static HomeHelpSectionFragment method, passing the
 * held fragment and the clicked view. Kind 0 reaches onHelpRequested and every other kind reaches
 * onSupportRequested, so any value passed gives one of only two behaviours.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomeHelpSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeHelpSectionFragment fragment;

    public HomeHelpSectionClickListener(HomeHelpSectionFragment homeHelpSectionFragment, int kind) {
        this.kind = kind;
        this.fragment = homeHelpSectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeHelpSectionFragment.onHelpRequested(this.fragment, view);
                return;
            default:
                HomeHelpSectionFragment.onSupportRequested(this.fragment, view);
                return;
        }
    }
}
