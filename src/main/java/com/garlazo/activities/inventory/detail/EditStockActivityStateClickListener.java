/*
 * Click listener that carries a StockDetailState captured at creation and passes it, with the
 * clicked view, to one of two EditStockActivity handlers.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class EditStockActivityStateClickListener implements View.OnClickListener {

    public final int type;
    public final EditStockActivity activity;
    public final StockDetailState state;

    /**
     * The argument order of the two constructors selects the action. Activity first sets code 1,
     * the favourite toggle; state first sets code 0, the save action.
     */
    public EditStockActivityStateClickListener(EditStockActivity editStockActivity, StockDetailState stockDetailState) {
        this.type = 1;
        this.activity = editStockActivity;
        this.state = stockDetailState;
    }

    public EditStockActivityStateClickListener(StockDetailState stockDetailState, EditStockActivity editStockActivity) {
        this.type = 0;
        this.state = stockDetailState;
        this.activity = editStockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches use the state object captured at construction, so a new listener is needed
        // to act on a different state object.
        switch (this.type) {
            case 0:
                EditStockActivity.onSaveStockClicked(this.activity, this.state, view);
                return;
            default:
                EditStockActivity.onFavouriteStateToggled(this.activity, this.state, view);
                return;
        }
    }
}
