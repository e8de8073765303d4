/*
 * Shows FilterTab items in a RecyclerView: each row is inflated from the filter tab layout and
 * bound by FilterTabViewHolder, and clicks go straight to the listener given at construction. View
 * holders load their drawables and colors through this adapter's context.
 */
package com.garlazo.activities.customer.adapter.filter_tab;

import com.garlazo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FilterTabAdapter extends RecyclerView.Adapter<FilterTabViewHolder> {

    private final Context context;
    /**
     * Public and mutable; after changing the list or a tab's enabled flag, callers must notify the
     * adapter for rows to redraw.
     */
    public List<FilterTab> filterTabs;
    private OnFilterClickListener onFilterClickListener;

    public FilterTabAdapter(List<FilterTab> list, Context context, OnFilterClickListener onFilterClickListener) {
        this.filterTabs = list;
        this.context = context;
        this.onFilterClickListener = onFilterClickListener;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return filterTabs.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the tab id as the item id, so the id follows the tab rather than its position.
        return filterTabs.get(position).getId();
    }

    @Override
    public void onBindViewHolder(FilterTabViewHolder filterTabViewHolder, int position) {
        filterTabViewHolder.bind(filterTabs.get(position));
    }

    @Override
    public FilterTabViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new FilterTabViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_tab, viewGroup, false), onFilterClickListener);
    }

    public interface OnFilterClickListener {
        void onFilterClick(FilterTab filterTab);
    }
}
