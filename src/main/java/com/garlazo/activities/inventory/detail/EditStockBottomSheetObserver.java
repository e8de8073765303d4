/*
 * Observer that passes lifecycle updates to EditStockBottomSheetFragment, with an integer code
 * deciding both the handler and the cast.
 */
package com.garlazo.activities.inventory.detail;

import androidx.lifecycle.Observer;

public final class EditStockBottomSheetObserver implements Observer {

    public final int type;
    public final EditStockBottomSheetFragment fragment;

    public EditStockBottomSheetObserver(EditStockBottomSheetFragment editStockBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = editStockBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 expects StockDetailState; any other code expects
        // InventoryHistoryDetailViewModel.EditProductState. Observing a source of another type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                EditStockBottomSheetFragment.onStockDetailStateChanged(this.fragment, (StockDetailState) obj);
                return;
            default:
                EditStockBottomSheetFragment.onEditProductStateChanged(this.fragment, (InventoryHistoryDetailViewModel.EditProductState) obj);
                return;
        }
    }
}
