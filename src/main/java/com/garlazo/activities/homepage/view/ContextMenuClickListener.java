/*
 * Sends a view click to one of four static handlers, passing the clicked view and the held
 * listener object cast to the type its kind expects. Kind 0 casts it to FragmentActivity, 1 to the
 * onboarding campaign fragment, 2 to the no-internet dialog, and any other value to the welcome
 * dialog.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ContextMenuClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast runs on every click, so a mismatched listener and kind fail with
        // ClassCastException only when the view is tapped.
        switch (this.kind) {
            case 0:
                HomeFragment.onSideMenuIconClick((FragmentActivity) this.listener, view);
                return;
            case 1:
                HomeOnBoardingCampaignWidgetFragment.onCampaignClick((HomeOnBoardingCampaignWidgetFragment) this.listener, view);
                return;
            case 2:
                NoInternetAvailableDialog.onCloseClick((NoInternetAvailableDialog) this.listener, view);
                return;
            default:
                WelcomeDialog.onDismissClick((WelcomeDialog) this.listener, view);
                return;
        }
    }
}
