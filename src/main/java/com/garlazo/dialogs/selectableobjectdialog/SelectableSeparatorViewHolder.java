/*
 * Holds a separator row whose label is fixed at creation; because the adapter picks the text by
 * view type, reuse keeps the right label.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

public final class SelectableSeparatorViewHolder extends RecyclerView.ViewHolder {

    public SelectableSeparatorViewHolder(@NonNull View itemView, int textRes) {
        super(itemView);
        TextView textView = itemView.findViewById(R.id.text);
        textView.setText(textRes);
    }
}
