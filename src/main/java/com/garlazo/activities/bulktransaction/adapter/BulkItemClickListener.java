/*
 * Click listener shared by several controls of a bulk-transaction row: the actionId chosen at
 * construction decides which static BulkTransactionAdapter handler receives the adapter, holder,
 * fixed position and clicked view.
 */
package com.garlazo.activities.bulktransaction.adapter;

import android.view.View;

public final class BulkItemClickListener implements View.OnClickListener {
    /**
     * 0 selects onDeleteClick, 1 openBalanceKeyboard and 2 openHargaKeyboard. Any other value,
     * including negatives or 3 and above, falls to openPengeluaranKeyboard.
     */
    public final int actionId;
    public final BulkTransactionAdapter adapter;
    public final BulkTransactionAdapter.BulkViewHolder holder;
    public final int position;

    public BulkItemClickListener(BulkTransactionAdapter adapter,BulkTransactionAdapter.BulkViewHolder holder, int position,int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /*
     * Forwards the click on a row item to the adapter handler selected by actionId.
     * */
    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0:
                BulkTransactionAdapter.onDeleteClick(adapter,holder,position,view);
                return;
            case 1:
                BulkTransactionAdapter.openBalanceKeyboard(adapter,holder,position,view);
                return;
            case 2:
                BulkTransactionAdapter.openHargaKeyboard(adapter,holder,position,view);
                return;
            default:
                BulkTransactionAdapter.openPengeluaranKeyboard(adapter,holder,position,view);
                return;
        }

    }


}
