/*
 * Radio-group listener for one bulk-transaction row: it keeps the adapter, row position and view
 * holder given at construction and hands every checked change, with those values, to the static
 * BulkTransactionAdapter.onTypeChanged.
 */
package com.garlazo.activities.bulktransaction.adapter;

import android.widget.RadioGroup;

public final class BulkCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BulkTransactionAdapter.BulkViewHolder holder;
    public final BulkTransactionAdapter adapter;
    public final int position;

    public BulkCheckedChangeListener(BulkTransactionAdapter adapter, int position, BulkTransactionAdapter.BulkViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BulkTransactionAdapter.onTypeChanged(holder,adapter,position,radioGroup,checkedId);
    }

}
