/*
 * RecyclerView holder for an ordinary business row. It looks up the icon and title views once in
 * the constructor, so binding code can reach them through the getters without repeated
 * findViewById calls.
 */
package com.garlazo.activities.navigation.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.navigation.adapter.NavigationAdapter;

public final class BusinessViewHolder extends RecyclerView.ViewHolder {
    final NavigationAdapter adapter;
    private ImageView businessIcon;
    private TextView name;

    public BusinessViewHolder(NavigationAdapter adapter, View view) {
        super(view);
        // A reference back to the owning adapter.
        this.adapter = adapter;

        businessIcon = view.findViewById(R.id.icon);
        name = view.findViewById(R.id.title);
    }

    public final ImageView getBusinessIcon() {
        return this.businessIcon;
    }

    public final TextView getName() {
        return this.name;
    }
}
