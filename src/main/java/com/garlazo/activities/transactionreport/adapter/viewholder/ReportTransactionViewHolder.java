/*
 * Looks up the date, debit, credit and note TextViews of a transaction row once, when the view is
 * created, so each bind in ReportAdapter only sets their text.
 */
package com.garlazo.activities.transactionreport.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

final public class ReportTransactionViewHolder extends RecyclerView.ViewHolder {
    public TextView date;
    public TextView tvDebit;
    public TextView tvCredit;
    public TextView tvNote;

    public ReportTransactionViewHolder(View v) {
        super(v);
        this.date = (TextView)v.findViewById(R.id.tvDate);
        this.tvDebit = (TextView)v.findViewById(R.id.tvDebit);
        this.tvCredit = (TextView)v.findViewById(R.id.tvCredit);
        this.tvNote = (TextView)v.findViewById(R.id.tvNote);
    }
}
