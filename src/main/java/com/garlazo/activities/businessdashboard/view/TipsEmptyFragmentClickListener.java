/*
 * Click listener that routes a click to one of eight static view handlers on the tips-empty
 * fragment, passing the fragment and the clicked view. The kind given at construction fixes the
 * handler, so each instance always serves exactly one handler.
 */
package com.garlazo.activities.businessdashboard.view;

import android.view.View;

public final class TipsEmptyFragmentClickListener implements View.OnClickListener {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    /**
     * This is the fragment passed as the first argument to whichever handler the kind selects.
     */
    public final BusinessDashboardTipsEmptyFragment fragment;

    public TipsEmptyFragmentClickListener(BusinessDashboardTipsEmptyFragment businessDashboardTipsEmptyFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardTipsEmptyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 6 map in order to the first through seventh handlers; for example, kind 3
        // calls onFourthViewClick.
        int i = this.kind;
        BusinessDashboardTipsEmptyFragment businessDashboardTipsEmptyFragment = this.fragment;
        switch (i) {
            case 0:
                BusinessDashboardTipsEmptyFragment.onFirstViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 1:
                BusinessDashboardTipsEmptyFragment.onSecondViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 2:
                BusinessDashboardTipsEmptyFragment.onThirdViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 3:
                BusinessDashboardTipsEmptyFragment.onFourthViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 4:
                BusinessDashboardTipsEmptyFragment.onFifthViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 5:
                BusinessDashboardTipsEmptyFragment.onSixthViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            case 6:
                BusinessDashboardTipsEmptyFragment.onSeventhViewClick(businessDashboardTipsEmptyFragment, view);
                return;
            // Kind 7 and any value outside 0 to 6, including negatives, reach the eighth handler.
            default:
                BusinessDashboardTipsEmptyFragment.onEighthViewClick(businessDashboardTipsEmptyFragment, view);
                return;
        }
    }
}
