/*
 * Click listener for the edit-stock bottom sheet. It sends each click to one of five
 * EditStockBottomSheetFragment handlers, picked by an integer code set at construction.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class EditStockBottomSheetActionListener implements View.OnClickListener {

    public final int type;
    public final EditStockBottomSheetFragment fragment;

    public EditStockBottomSheetActionListener(EditStockBottomSheetFragment editStockBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = editStockBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 are close, calculator focus, increment and decrement. Every other code, for
        // example 4 or 9, shows the minimum-stock info, so a mistyped code lands there without
        // error.
        switch (this.type) {
            case 0:
                EditStockBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                EditStockBottomSheetFragment.onCalculatorFocusClick(this.fragment, view);
                return;
            case 2:
                EditStockBottomSheetFragment.onIncrementClick(this.fragment, view);
                return;
            case 3:
                EditStockBottomSheetFragment.onDecrementClick(this.fragment, view);
                return;
            default:
                EditStockBottomSheetFragment.onMinimumStockInfoClick(this.fragment, view);
                return;
        }
    }
}
