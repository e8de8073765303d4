/*
 * Click listener that stores its target and data as plain Objects so one class can serve different
 * owners. The actionId picks the handler, and target and data are cast to that handler's expected
 * types only when a click arrives.
 */
package com.garlazo.activities.bulktransaction.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.activities.phonebook.model.RowHolder;
import com.garlazo.contact.ui.ContactAdapter;
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesBaseViewHolder;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 casts target to BulkTransactionAdapter and data to Dialog, and 1 casts them to
     * ContactAdapter and ContactRowHolder. Any other value casts them to MessagesBaseViewHolder
     * and String. A mismatched pair throws ClassCastException at click time.
     */
    public final int actionId;
    public final Object target;
    public final int position;
    public final Object data;

    public MultiActionClickListener(RecyclerView.Adapter target, int position, Object data, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0:
                BulkTransactionAdapter.confirmDelete(((BulkTransactionAdapter) target),position, (Dialog) data,view);
                return;
            case 1:
                ContactAdapter.onContactClick(((ContactAdapter)target),position,(RowHolder.ContactRowHolder)data,view);
                return;
            default:
                MessagesBaseViewHolder.CampaignsSuggestionsAdapter.f(position,((MessagesBaseViewHolder)target),(String)data,view);
                return;
        }
    }

    /**
     * Fixes actionId at 2, so every click takes the default branch with the holder and string
     * given here.
     */
    public MultiActionClickListener(MessagesBaseViewHolder target, int position, String data) {
        this.actionId = 2;
        this.position = position;
        this.target = target;
        this.data = data;
    }
}
