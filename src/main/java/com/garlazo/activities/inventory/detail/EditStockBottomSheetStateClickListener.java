/*
 * Click listener for the edit-stock bottom sheet that keeps a StockDetailState from construction
 * and hands it, with the view, to the fragment's save or unit handler.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class EditStockBottomSheetStateClickListener implements View.OnClickListener {

    public final int type;
    public final EditStockBottomSheetFragment fragment;
    public final StockDetailState state;

    public EditStockBottomSheetStateClickListener(EditStockBottomSheetFragment editStockBottomSheetFragment, StockDetailState stockDetailState, int type) {
        this.type = type;
        this.fragment = editStockBottomSheetFragment;
        this.state = stockDetailState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 saves; any other code goes to the unit handler. Both use the state object
        // captured at construction.
        switch (this.type) {
            case 0:
                EditStockBottomSheetFragment.onSaveClick(this.fragment, this.state, view);
                return;
            default:
                EditStockBottomSheetFragment.onUnitClick(this.fragment, this.state, view);
                return;
        }
    }
}
