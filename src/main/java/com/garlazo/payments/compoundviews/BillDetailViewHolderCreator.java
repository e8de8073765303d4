/*
 * Holds a kind flag and a BillDetailAdapter, and on invoke() forwards to one of two static helpers
 * on the adapter's view holders.
 */
package com.garlazo.payments.compoundviews;

import kotlin.jvm.functions.Function0;

public final class BillDetailViewHolderCreator implements Function0 {
    public final int kind;
    public final BillDetailAdapter adapter;

    public BillDetailViewHolderCreator(BillDetailAdapter billDetailAdapter, int i) {
        this.kind = i;
        this.adapter = billDetailAdapter;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the favourite-click handler; every other kind runs the expand toggle, and
        // their results are returned unchanged.
        switch (this.kind) {
            case 0:
                return BillDetailAdapter.BillDetailViewHolder.invokeFavouriteClick(this.adapter);
            default:
                return BillDetailAdapter.ExpandedViewHolder.invokeExpandToggle(this.adapter);
        }
    }
}
