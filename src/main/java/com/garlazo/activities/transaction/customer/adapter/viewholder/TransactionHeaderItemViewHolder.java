/*
 * Holds a row showing the credit, debit and date column headings. It looks up their three
 * TextViews from the item view once at construction and keeps the adapter it belongs to, but sets
 * no text itself.
 */
package com.garlazo.activities.transaction.customer.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.transaction.customer.adapter.TransactionAdapter;

public final class TransactionHeaderItemViewHolder extends RecyclerView.ViewHolder {

  final TransactionAdapter adapter;
  private TextView creditHeader;
  private TextView debitHeader;
  private TextView dateHeader;

  public TransactionHeaderItemViewHolder(TransactionAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    creditHeader = itemView.findViewById(R.id.credit_header);
    debitHeader = itemView.findViewById(R.id.debit_header);
    dateHeader = itemView.findViewById(R.id.date_header);
  }
}
