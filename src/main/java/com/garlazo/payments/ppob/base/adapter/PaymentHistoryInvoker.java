/*
 * Bundles a payment history view holder and a profile item into a no-argument callback. invoke
 * passes them to one of three static handlers on the view holder class, chosen by the label set at
 * construction, and returns that handler's result.
 */
package com.garlazo.payments.ppob.base.adapter;

import com.garlazo.payments.data.model.ppob.ProfilesItem;

import kotlin.jvm.functions.Function0;

// Runs one of the payment history item actions, chosen by label.
public final class PaymentHistoryInvoker implements Function0 {
    public final int label;
    public final RecentItemAdapterNew.PaymentHistoryViewHolder holder;
    public final ProfilesItem profile;

    /**
     * The label is stored as given and only read in invoke, so it fixes the action for the
     * object's lifetime.
     */
    public PaymentHistoryInvoker(RecentItemAdapterNew.PaymentHistoryViewHolder holder, ProfilesItem profile, int label) {
        this.label = label;
        this.holder = holder;
        this.profile = profile;
    }

    private Object invokeItemClick() {
        return RecentItemAdapterNew.PaymentHistoryViewHolder.onItemClick(this.holder, this.profile);
    }

    private Object invokeAddFavouriteClick() {
        return RecentItemAdapterNew.PaymentHistoryViewHolder.onAddFavouriteClick(this.holder, this.profile);
    }

    private Object invokeDeleteFavouriteClick() {
        return RecentItemAdapterNew.PaymentHistoryViewHolder.onDeleteFavouriteClick(this.holder, this.profile);
    }

    @Override
    public final Object invoke() {
        // 0 selects the item click and 1 adds a favourite; any other label, including negatives,
        // deletes the favourite.
        switch (this.label) {
            case 0:
                return invokeItemClick();
            case 1:
                return invokeAddFavouriteClick();
            default:
                return invokeDeleteFavouriteClick();
        }
    }
}
