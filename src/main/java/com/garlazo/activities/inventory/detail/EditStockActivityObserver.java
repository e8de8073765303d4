/*
 * Relays lifecycle observer updates to EditStockActivity. An integer code chooses which handler
 * runs and which type the untyped value is cast to.
 */
package com.garlazo.activities.inventory.detail;

import androidx.lifecycle.Observer;

import com.garlazo.inventory.ui.StockUnitViewModel;
import com.garlazo.inventory.ui.product.AddProductViewModel;

public final class EditStockActivityObserver implements Observer {

    public final int type;
    public final EditStockActivity activity;

    public EditStockActivityObserver(EditStockActivity editStockActivity, int type) {
        this.type = type;
        this.activity = editStockActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Each code must be registered on a source whose values match its cast below. For example,
        // code 2 observing a StockDetailState source would throw ClassCastException. Code 1 and
        // any unlisted code both expect StockDetailState but call different handlers.
        switch (this.type) {
            case 0:
                EditStockActivity.onProductEvent(this.activity, (AddProductViewModel.AddProductEvents) value);
                return;
            case 1:
                EditStockActivity.onStockDetailChanged(this.activity, (StockDetailState) value);
                return;
            case 2:
                EditStockActivity.onStockUnitEvent(this.activity, (StockUnitViewModel.StockUnitEvents) value);
                return;
            default:
                EditStockActivity.onSetupStockState(this.activity, (StockDetailState) value);
                return;
        }
    }
}
