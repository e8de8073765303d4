/*
 * Routes view clicks to static handlers on ProfileTabFragment, so one listener class serves many
 * buttons. Each instance stores a fragment and an int kind chosen at construction. onClick
 * switches on kind and passes both the fragment and the clicked view to the matching handler.
 * Kinds 0 through 28 each have their own handler, and any other value, including a negative one,
 * falls through to onEditActionClick.
 */
package com.garlazo.activities.profile;

import android.view.View;

public final class ProfileTabClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the instance. The creator must pass the number whose case holds the
     * wanted handler, so renumbering the cases changes which handler every existing caller
     * reaches.
     */
    public final int kind;
    /**
     * Passed as the first argument to every handler, since the handlers are static and take the
     * fragment they act on as a parameter.
     */
    public final ProfileTabFragment fragment;

    public ProfileTabClickListener(ProfileTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with kind 6 calls relaySetupView, and one built with kind 20
        // calls relaySetupTap, while kind 29 or -1 reaches the default branch.
        switch (kind) {
            case 0:
                ProfileTabFragment.onProfileViewClick85(fragment, view); return;
            case 1:
                ProfileTabFragment.onProfileViewClick86(fragment, view); return;
            case 2:
                ProfileTabFragment.onProfileViewClick87(fragment, view); return;
            case 3:
                ProfileTabFragment.onPinsTooltipClick(fragment, view); return;
            case 4:
                ProfileTabFragment.onTertiaryActionClick(fragment, view); return;
            case 5:
                ProfileTabFragment.onSetupClick31(fragment, view); return;
            case 6:
                ProfileTabFragment.relaySetupView(fragment, view); return;
            case 7:
                ProfileTabFragment.onSetupClick33(fragment, view); return;
            case 8:
                ProfileTabFragment.onSetupClick34(fragment, view); return;
            case 9:
                ProfileTabFragment.onSetupViewClicked(fragment, view); return;
            case 10:
                ProfileTabFragment.onSecondaryActionClick(fragment, view); return;
            case 11:
                ProfileTabFragment.onSetupClick38(fragment, view); return;
            case 12:
                ProfileTabFragment.onSetupClick39(fragment, view); return;
            case 13:
                ProfileTabFragment.onSetupClick40(fragment, view); return;
            case 14:
                ProfileTabFragment.onSetupClick41(fragment, view); return;
            case 15:
                ProfileTabFragment.onSetupClick42(fragment, view); return;
            case 16:
                ProfileTabFragment.onSetupClick44(fragment, view); return;
            case 17:
                ProfileTabFragment.onSetupClick47(fragment, view); return;
            case 18:
                ProfileTabFragment.onSetupClick50(fragment, view); return;
            case 19:
                ProfileTabFragment.onSetupClick51(fragment, view); return;
            case 20:
                ProfileTabFragment.relaySetupTap(fragment, view); return;
            case 21:
                ProfileTabFragment.onSetupClick53(fragment, view); return;
            case 22:
                ProfileTabFragment.onSetupClick54(fragment, view); return;
            case 23:
                ProfileTabFragment.onSetupClick55(fragment, view); return;
            case 24:
                ProfileTabFragment.onSetupClick56(fragment, view); return;
            case 25:
                ProfileTabFragment.onSetupClick57(fragment, view); return;
            case 26:
                ProfileTabFragment.onSetupClick58(fragment, view); return;
            case 27:
                ProfileTabFragment.relaySetupClick(fragment, view); return;
            case 28:
                ProfileTabFragment.onSetupClick60(fragment, view); return;
            // Reached by any kind not listed above, so a kind outside 0 to 28 runs this handler
            // rather than raising an error.
            default:
                ProfileTabFragment.onEditActionClick(fragment, view); return;
        }
    }
}
