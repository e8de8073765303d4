/*
 * One click listener class serves three kinds of click on a reminder row. The action id given at
 * construction picks which static handler on ReminderItemAdapter.ReminderProductViewHolder
 * receives the click. The stored item and adapter are passed along so that handler knows which
 * reminder was tapped.
 */
package com.garlazo.payments.ppob.reminders.adapter;

import android.view.View;

import com.garlazo.payments.data.model.ppob.RemindersItem;

public final class ReminderProductClickListener implements View.OnClickListener {
    public final int actionId;
    public final RemindersItem item;
    public final ReminderItemAdapter adapter;

    public ReminderProductClickListener(RemindersItem remindersItem, ReminderItemAdapter reminderItemAdapter, int i) {
        this.actionId = i;
        this.item = remindersItem;
        this.adapter = reminderItemAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ReminderItemAdapter.ReminderProductViewHolder.onItemClick(this.item, this.adapter, view);
                return;
            case 1:
                ReminderItemAdapter.ReminderProductViewHolder.onActionClick(this.item, this.adapter, view);
                return;
            // Any id other than 0 or 1, such as 2 or -1, falls through to the secondary action
            // handler.
            default:
                ReminderItemAdapter.ReminderProductViewHolder.onSecondaryActionClick(this.item, this.adapter, view);
                return;
        }
    }
}
