/*
 * Wraps a row view that carries no bound data, so an adapter can show a placeholder item that has
 * no child views to look up.
 */
package com.garlazo.activities.phonebook.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder{
    public EmptyViewHolder(View view) {
        super(view);
    }
}
