/*
 * Turns a click on one of five home-screen controls into a call to the matching static
 * HomeFragment handler, passing the held fragment and the clicked view. Kinds 0 to 3 select the
 * floating-button main, notification, floating dismiss and floating hide handlers. Every other
 * value, negatives included, reaches onScrollToTopClick.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment.onFloatingButtonMainClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onNotificationIconClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.onFloatingButtonDismissClick(this.fragment, view);
                return;
            case 3:
                HomeFragment.onFloatingButtonHideClick(this.fragment, view);
                return;
            default:
                HomeFragment.onScrollToTopClick(this.fragment, view);
                return;
        }
    }
}
