/*
 * Forwards a click on a bank account row to a static handler on the view holder, passing along the
 * holder, the account and the clicked view, with the action code choosing the handler.
 */
package com.garlazo.payments.adapters;

import android.view.View;

import com.garlazo.database.entity.BankAccount;

/**
 * Click listener for bank account view holder
 */
public final class BankAccountClickListener implements View.OnClickListener {
    public final BankAccountListAdapter.BankAccountViewHolder holder;
    public final BankAccount account;
    /**
     * Zero selects handleItemClick; every other value, not only 1, falls through to
     * handleMenuClick.
     */
    public final int action;

    public BankAccountClickListener(BankAccountListAdapter.BankAccountViewHolder holder, BankAccount account, int action) {
        this.holder = holder;
        this.account = account;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BankAccountListAdapter.BankAccountViewHolder.handleItemClick(holder, account, view);
                break;
            default:
                BankAccountListAdapter.BankAccountViewHolder.handleMenuClick(holder, account, view);
        }
    }
}
