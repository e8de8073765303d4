/*
 * Routes clicks in the top blue header to static HomeTopBlueFragment handlers, passing the held
 * fragment and the clicked view. Kind 0 goes to learn-KYC, 1 to learn account levels, 2 to the KYB
 * view, and any other value to QRIS.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomeTopBlueClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeTopBlueFragment fragment;

    public HomeTopBlueClickListener(HomeTopBlueFragment homeTopBlueFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTopBlueFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2, such as 3 or -1, reaches onQrisClick.
        switch (this.kind) {
            case 0:
                HomeTopBlueFragment.onLearnKycClick(this.fragment, view);
                return;
            case 1:
                HomeTopBlueFragment.onLearnAccountLevelsClick(this.fragment, view);
                return;
            case 2:
                HomeTopBlueFragment.onKybViewClick(this.fragment, view);
                return;
            default:
                HomeTopBlueFragment.onQrisClick(this.fragment, view);
                return;
        }
    }
}
