/*
 * Holder for the empty-list row that caches its create_new button. That id is the one
 * SideNavActivity.onClick maps to the first-business flow.
 */
package com.garlazo.activities.navigation.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.navigation.adapter.NavigationAdapter;
import com.google.android.material.button.MaterialButton;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    final NavigationAdapter adapter;
    private MaterialButton createNew;

    public EmptyViewHolder(NavigationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        createNew = view.findViewById(R.id.create_new);
    }

    public final MaterialButton getCreateNew() {
        return this.createNew;
    }
}
