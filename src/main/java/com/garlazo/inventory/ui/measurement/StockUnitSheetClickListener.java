/*
 * Click listener for the stock-unit bottom sheet's own controls: one kind closes the sheet, and
 * the other reports a unit click to the sheet's StockUnitViewModel.
 */
package com.garlazo.inventory.ui.measurement;

import android.view.View;

import com.garlazo.inventory.ui.StockUnitViewModel;

public final class StockUnitSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final StockUnitBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 dismisses the sheet; any other kind gets the view model through
        // viewModel.getValue() and calls unitClicked on it.
        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                ((StockUnitViewModel) this.sheet.viewModel.getValue()).unitClicked("");
                return;
        }
    }

    public StockUnitSheetClickListener(StockUnitBottomSheet stockUnitBottomSheet, int i) {
        this.kind = i;
        this.sheet = stockUnitBottomSheet;
    }
}
