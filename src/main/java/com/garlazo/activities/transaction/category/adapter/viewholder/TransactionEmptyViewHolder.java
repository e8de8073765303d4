/*
 * Holds the empty-state text view and sets its message once, when the adapter creates it for any
 * non-transaction tag.
 */
package com.garlazo.activities.transaction.category.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.transaction.category.adapter.CategoryTransactionAdapter;
import com.garlazo.session.SessionManager;

public final class TransactionEmptyViewHolder extends RecyclerView.ViewHolder {
    TextView emptyScreenTv;

    public TransactionEmptyViewHolder(CategoryTransactionAdapter adapter, View itemView) {
        super(itemView);
        this.emptyScreenTv = (TextView) itemView.findViewById(R.id.empty_screen_tv);
        // Chooses between two fixed texts by whether the session's app language is 1. Because this
        // runs only in the constructor, an existing holder keeps its text after a language change.
        if (SessionManager.getInstance().getAppLanguage() == 1) {
            this.emptyScreenTv.setText("Your data is secured with LedgerApp, only you can view these transactions.");
        } else {
            this.emptyScreenTv.setText("LedgerApp dijamin aman");
        }
    }
}
