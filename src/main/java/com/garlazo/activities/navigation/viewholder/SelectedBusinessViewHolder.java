/*
 * Holder for the selected-business row, with the same icon and title lookup as BusinessViewHolder.
 * Having a separate type keeps selected rows distinct from ordinary ones.
 */
package com.garlazo.activities.navigation.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.navigation.adapter.NavigationAdapter;

public final class SelectedBusinessViewHolder extends RecyclerView.ViewHolder {
    final NavigationAdapter adapter;
    private ImageView businessIcon;
    private TextView name;

    public SelectedBusinessViewHolder(NavigationAdapter adapter, View view) {
        super(view);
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
