/*
 * Caches the views of one transaction row, found by id once when the adapter creates the row, so
 * that binding uses getters instead of repeated lookups. The adapter's bind method sets text,
 * colour, alignment and visibility through these getters. It always hides the header and hides
 * both buying-price views for negative amounts.
 */
package com.garlazo.activities.transaction.category.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.transaction.category.adapter.CategoryTransactionAdapter;

public final class TransactionItemViewHolder extends RecyclerView.ViewHolder {
    private TextView amount;
    private TextView amountHeader;
    private TextView buyingAmount;
    private TextView buyingAmountHeader;
    private TextView date;
    private LinearLayout header;
    final CategoryTransactionAdapter adapter;
    private TextView note;
    private CheckBox selector;

    public TransactionItemViewHolder(CategoryTransactionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The header is the line_date container, which is separate from the line_date_date text
        // that holds the formatted date.
        this.header = (LinearLayout) itemView.findViewById(R.id.line_date);
        this.note = (TextView) itemView.findViewById(R.id.line_note);
        this.amount = (TextView) itemView.findViewById(R.id.line_amount);
        this.amountHeader = (TextView) itemView.findViewById(R.id.line_amount_header);
        // The adapter writes the buying price into this view, while buyingAmountHeader only has
        // its visibility toggled.
        this.buyingAmount = (TextView) itemView.findViewById(R.id.buying_price_tv);
        this.buyingAmountHeader = (TextView) itemView.findViewById(R.id.buying_price_value_tv);
        // This is the same checkbox the adapter gave its change listener in onCreateViewHolder.
        this.selector = (CheckBox) itemView.findViewById(R.id.transaction_selector);
        this.date = (TextView) itemView.findViewById(R.id.line_date_date);
    }

    public final TextView getAmount() {
        return this.amount;
    }

    public final TextView getAmountHeader() {
        return this.amountHeader;
    }

    public TextView getBuyingAmount() {
        return this.buyingAmount;
    }

    public TextView getBuyingAmountHeader() {
        return this.buyingAmountHeader;
    }

    public final TextView getDate() {
        return this.date;
    }

    public final LinearLayout getHeader() {
        return this.header;
    }

    public final TextView getNote() {
        return this.note;
    }

    public CheckBox getSelector() {
        return this.selector;
    }

    /**
     * Replacing the checkbox only changes what getSelector returns. The change listener stays on
     * the checkbox inside the row's layout.
     */
    public void setSelector(CheckBox checkBox) {
        this.selector = checkBox;
    }
}
