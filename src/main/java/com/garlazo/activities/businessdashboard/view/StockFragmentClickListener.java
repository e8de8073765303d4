/*
 * Click listener that sends each click, with the clicked view, to one of two static handlers on
 * the stock fragment, chosen by the kind fixed at construction. Separate instances with different
 * kinds let two views share this class.
 */
package com.garlazo.activities.businessdashboard.view;

import android.view.View;

public final class StockFragmentClickListener implements View.OnClickListener {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardStockFragment fragment;

    public StockFragmentClickListener(BusinessDashboardStockFragment businessDashboardStockFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardStockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BusinessDashboardStockFragment businessDashboardStockFragment = this.fragment;
        switch (i) {
            case 0:
                BusinessDashboardStockFragment.onFirstButtonClick(businessDashboardStockFragment, view);
                return;
            // Kinds other than 0 all reach the second handler.
            default:
                BusinessDashboardStockFragment.onSecondButtonClick(businessDashboardStockFragment, view);
                return;
        }
    }
}
