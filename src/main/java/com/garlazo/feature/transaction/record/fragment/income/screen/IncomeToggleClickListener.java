/*
 * Forwards a click to the fragment's extra-info expansion handler, together with the clicked view
 * and a boolean fixed at construction.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.view.View;

public final class IncomeToggleClickListener implements View.OnClickListener {
    /**
     * Final, so every click through this listener sends the same value.
     */
    public final boolean enabled;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeToggleClickListener(TransactionRecordIncomeFragment routingInst, boolean enabled) {
        this.routingContext = routingInst;
        this.enabled = enabled;
    }
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TransactionRecordIncomeFragment.onExtraInfoExpansionToggled(routingContext, it, enabled);
    }

}
