/*
 * Focus-change listener for the edit-stock bottom sheet. It passes the view and its new focus flag
 * to a fragment handler chosen by an integer code.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class EditStockBottomSheetFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final EditStockBottomSheetFragment fragment;

    public EditStockBottomSheetFocusListener(EditStockBottomSheetFragment editStockBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = editStockBottomSheetFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Code 0 handles the quantity field and any other code handles the result field. Both
        // receive focus gains and losses, so the handlers must check hasFocus themselves.
        switch (this.type) {
            case 0:
                EditStockBottomSheetFragment.onQuantityFocusChanged(this.fragment, view, hasFocus);
                return;
            default:
                EditStockBottomSheetFragment.onResultFocusChanged(this.fragment, view, hasFocus);
                return;
        }
    }
}
