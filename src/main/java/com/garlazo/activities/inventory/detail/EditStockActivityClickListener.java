/*
 * Routes clicks from the edit-stock screen's views to static handler methods on EditStockActivity.
 * An integer code fixed at construction chooses the handler, so one listener class serves every
 * button. Each click passes the clicked view through to the handler.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class EditStockActivityClickListener implements View.OnClickListener {

    public final int type;
    public final EditStockActivity activity;

    public EditStockActivityClickListener(EditStockActivity editStockActivity, int type) {
        this.type = type;
        this.activity = editStockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 6 each map to one named handler. Any other value, such as 7 or -1, falls to
        // the default branch and opens the unit sheet from state, so an unexpected code still runs
        // a handler rather than doing nothing.
        switch (this.type) {
            case 0:
                EditStockActivity.onBackButtonClicked(this.activity, view);
                return;
            case 1:
                EditStockActivity.onInfoClicked(this.activity, view);
                return;
            case 2:
                EditStockActivity.onDeleteButtonClicked(this.activity, view);
                return;
            case 3:
                EditStockActivity.onAddProductClicked(this.activity, view);
                return;
            case 4:
                EditStockActivity.onCategoryClicked(this.activity, view);
                return;
            case 5:
                EditStockActivity.onUnitSheetClicked(this.activity, view);
                return;
            case 6:
                EditStockActivity.onFavouriteToggled(this.activity, view);
                return;
            default:
                EditStockActivity.onUnitSheetFromStateClicked(this.activity, view);
                return;
        }
    }
}
