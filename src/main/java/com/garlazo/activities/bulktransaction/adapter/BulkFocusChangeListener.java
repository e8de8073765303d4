/*
 * Focus listener for one bulk-transaction row that carries the adapter, position and view holder
 * and forwards each focus gain or loss, with the view and hasFocus flag, to the static
 * BulkTransactionAdapter.onNotesFocusChanged.
 */
package com.garlazo.activities.bulktransaction.adapter;

import android.view.View;

public final class BulkFocusChangeListener implements View.OnFocusChangeListener {
    public final BulkTransactionAdapter.BulkViewHolder holder;
    public final BulkTransactionAdapter adapter;
    public final int position;

    public BulkFocusChangeListener(BulkTransactionAdapter adapter, int position,BulkTransactionAdapter.BulkViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BulkTransactionAdapter.onNotesFocusChanged(holder,adapter,position,view,hasFocus);
    }
}
