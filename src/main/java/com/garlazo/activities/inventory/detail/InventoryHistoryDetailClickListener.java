/*
 * Click listener for the inventory history detail screen. It sends each click, with its view, to
 * one of five InventoryHistoryDetailActivity static handlers, chosen by an integer code set at
 * construction.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

public final class InventoryHistoryDetailClickListener implements View.OnClickListener {

    public final int type;
    public final InventoryHistoryDetailActivity activity;

    public InventoryHistoryDetailClickListener(InventoryHistoryDetailActivity inventoryHistoryDetailActivity, int type) {
        this.type = type;
        this.activity = inventoryHistoryDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 go to edit stock, the manage bottom sheet, a history item and back. Any
        // other code, such as 4 or 12, goes to edit price.
        switch (this.type) {
            case 0:
                InventoryHistoryDetailActivity.onEditStockClick(this.activity, view);
                return;
            case 1:
                InventoryHistoryDetailActivity.goToManageBottomSheetClick(this.activity, view);
                return;
            case 2:
                InventoryHistoryDetailActivity.onHistoryItemClick(this.activity, view);
                return;
            case 3:
                InventoryHistoryDetailActivity.onBackClick(this.activity, view);
                return;
            default:
                InventoryHistoryDetailActivity.onEditPriceClick(this.activity, view);
                return;
        }
    }
}
