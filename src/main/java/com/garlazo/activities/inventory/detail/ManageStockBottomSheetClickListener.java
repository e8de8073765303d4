/*
 * Click listener for the manage-stock bottom sheet. It sends each click, with its view, to one of
 * three ManageStockBottomSheetFragment static handlers, picked by an integer code.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class ManageStockBottomSheetClickListener implements View.OnClickListener {

    public final int type;
    public final ManageStockBottomSheetFragment fragment;

    public ManageStockBottomSheetClickListener(ManageStockBottomSheetFragment manageStockBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = manageStockBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 hides the keyboard and dismisses, and code 1 increments. Any other code, such as
        // 2 or 5, decrements the stock.
        switch (this.type) {
            case 0:
                ManageStockBottomSheetFragment.dismissAfterHidingKeyboard(this.fragment, view);
                return;
            case 1:
                ManageStockBottomSheetFragment.incrementStock(this.fragment, view);
                return;
            default:
                ManageStockBottomSheetFragment.decrementStock(this.fragment, view);
                return;
        }
    }
}
