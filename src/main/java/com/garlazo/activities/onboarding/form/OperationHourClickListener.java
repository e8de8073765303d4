/*
 * Routes a click to one of four static handlers on OperationHourSelectorFragment, picked by the
 * index fixed at construction, so a single listener class can serve four different views.
 */
package com.garlazo.activities.onboarding.form;

import android.view.View;

// Dispatches to one of the fragment's click handlers, chosen by index.
public final class OperationHourClickListener implements View.OnClickListener {
    public final int index;
    public final OperationHourSelectorFragment fragment;

    public OperationHourClickListener(OperationHourSelectorFragment operationHourSelectorFragment, int index) {
        this.index = index;
        this.fragment = operationHourSelectorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 map to the first three handlers. Any other value, such as 3 or -1,
        // goes to the fourth handler.
        switch (index) {
            case 0:
                OperationHourSelectorFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                OperationHourSelectorFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                OperationHourSelectorFragment.onThirdViewClick(this.fragment, view);
                return;
            default:
                OperationHourSelectorFragment.onFourthViewClick(this.fragment, view);
                return;
        }
    }
}
