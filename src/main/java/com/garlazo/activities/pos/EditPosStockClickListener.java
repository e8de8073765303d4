/*
 * Dispatches a click on the stock-editing bottom sheet to one of six static handlers on
 * EditPosStockBottomSheetFragment, chosen by the selector set at construction, and passes the
 * clicked view along.
 */
package com.garlazo.activities.pos;

import android.view.View;

public final class EditPosStockClickListener implements View.OnClickListener {
    /**
     * 0 is close, 1 increment, 2 decrement, 3 favourite and 4 confirm. Any other value, for
     * example 7, falls to the default branch and runs the delete handler.
     */
    public final int selector;
    public final EditPosStockBottomSheetFragment fragment;

    public EditPosStockClickListener(EditPosStockBottomSheetFragment editPosStockBottomSheetFragment, int i) {
        this.selector = i;
        this.fragment = editPosStockBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                EditPosStockBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                EditPosStockBottomSheetFragment.onIncrementClick(this.fragment, view);
                return;
            case 2:
                EditPosStockBottomSheetFragment.onDecrementClick(this.fragment, view);
                return;
            case 3:
                EditPosStockBottomSheetFragment.onFavouriteClick(this.fragment, view);
                return;
            case 4:
                EditPosStockBottomSheetFragment.onConfirmClick(this.fragment, view);
                return;
            default:
                EditPosStockBottomSheetFragment.onDeleteClick(this.fragment, view);
                return;
        }
    }
}
