/*
 * Forwards a click on a refund bank account row to a static handler on its view holder, passing
 * the holder, the account and the clicked view, with the action code choosing which handler runs.
 */
package com.garlazo.payments.adapters;

import android.view.View;

import com.garlazo.database.entity.RefundBankAccount;

/**
 * Click listener for refund bank account view holder
 */
public final class RefundBankAccountClickListener implements View.OnClickListener {
    public final RefundBankAccountListAdapter.RefundBankAccountViewHolder holder;
    public final RefundBankAccount account;
    /**
     * Zero selects onAccountClick; any other value, negative or large, goes to onMoreClick through
     * the default branch.
     */
    public final int action;

    public RefundBankAccountClickListener(RefundBankAccountListAdapter.RefundBankAccountViewHolder holder, RefundBankAccount account, int action) {
        this.holder = holder;
        this.account = account;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RefundBankAccountListAdapter.RefundBankAccountViewHolder.onAccountClick(holder, account, view);
                break;
            default:
                RefundBankAccountListAdapter.RefundBankAccountViewHolder.onMoreClick(holder, account, view);
        }
    }
}
