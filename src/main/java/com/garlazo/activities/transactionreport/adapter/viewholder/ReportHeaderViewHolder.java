/*
 * Keeps the header_layout LinearLayout of a header row, so ReportAdapter can show or hide it on
 * each bind without looking it up again.
 */
package com.garlazo.activities.transactionreport.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

final public class ReportHeaderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout headerLayout;

    public ReportHeaderViewHolder(View v) {
        super(v);
        this.headerLayout =  (LinearLayout) v.findViewById(R.id.header_layout);
    }

}
