/*
 * Renders one FilterTab as a clickable pill. bind sets the background, label and click handler
 * from the tab each time it runs, so a recycled holder shows its current tab. Enabled tabs get the
 * highlighted background with bold white text; other tabs get the alternate background with the
 * tab's own color and normal weight. A click reports the bound tab to the listener.
 */
package com.garlazo.activities.customer.adapter.filter_tab;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;

public final class FilterTabViewHolder extends RecyclerView.ViewHolder {

    final FilterTabAdapter adapter;
    private LinearLayout container;
    private TextView titleTv;
    private final FilterTabAdapter.OnFilterClickListener onFilterClickListener;

    public FilterTabViewHolder(FilterTabAdapter adapter, View view, FilterTabAdapter.OnFilterClickListener onFilterClickListener) {
        super(view);
        this.adapter = adapter;
        container = view.findViewById(R.id.linear_layout_10);
        titleTv = view.findViewById(R.id.text_view20_2);
        this.onFilterClickListener = onFilterClickListener;
    }

    private void setupContainer(FilterTab filterTab) {
        container.setBackground(adapter.getContext().getResources().getDrawable(filterTab.isEnabled() ? R.drawable.filter_tab_view_holder_icon : R.drawable.filter_tab_view_holder_icon_2));
    }

    private void setupTitle(FilterTab filterTab) {
        titleTv.setText(filterTab.name);
        // originalColor is passed to getColor, so it must be a color resource id, not a raw color
        // value.
        titleTv.setTextColor(adapter.getContext().getResources().getColor(filterTab.isEnabled() ? R.color.white : filterTab.originalColor));
        titleTv.setTypeface(filterTab.isEnabled() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setupOnClickListener(FilterTab filterTab) {
        // Setting the listener again on each bind keeps a recycled row from reporting the tab it
        // showed before.
        container.setOnClickListener(view -> handleContainerClick(this, filterTab, view));
    }

    public static void handleContainerClick(FilterTabViewHolder filterTabViewHolder, FilterTab filterTab, View view) {
        // A null tab is ignored, and the clicked view is not used.
        if (filterTab != null) {
            filterTabViewHolder.onFilterClickListener.onFilterClick(filterTab);
        }
    }

    public final void bind(FilterTab filterTab) {
        setupContainer(filterTab);
        setupTitle(filterTab);
        setupOnClickListener(filterTab);
    }

    public final LinearLayout getContainer() {
        return container;
    }

    public final TextView getTitleTv() {
        return titleTv;
    }
}
