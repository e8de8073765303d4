/*
 * Binds the layout_preview_catalog layout, giving typed access to an action button, a
 * RecyclerView, three TextViews and two divider views under a ConstraintLayout root. bind resolves
 * seven child IDs in order. On the first null it throws an exception naming that ID, and only when
 * all are found does it build the binding. The divider references are plain Views, so any widget
 * type at those IDs is accepted.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutPreviewCatalogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * Found under R.id.view.
     */
    @NonNull
    public final View dividerBottom;
    /**
     * Found under R.id.divider_top.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final RecyclerView itemsList;
    /**
     * Found under R.id.title_text_31.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalPriceText;
    /**
     * Found under R.id.text_view_84.
     */
    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Argument order is root, button, list, title, total, dividerTop, dividerBottom, subtitle. The
     * two dividers share type View and the three text fields share TextView, so swapping them
     * compiles silently.
     */
    public LayoutPreviewCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull RecyclerView itemsList, @NonNull TextView titleText, @NonNull TextView totalPriceText, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LayoutPreviewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPreviewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView call below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_preview_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreviewCatalogBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the final exception reports whichever ID failed
        // first.
        int i = R.id.action_button_5;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action_button_5);
        if (actionButton != null) {
            i = R.id.items_list;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.items_list);
            if (itemsList != null) {
                i = R.id.text_view_84;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_84);
                if (subtitleText != null) {
                    i = R.id.title_text_31;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_31);
                    if (titleText != null) {
                        i = R.id.total_price_text;
                        TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text);
                        if (totalPriceText != null) {
                            i = R.id.divider_top;
                            // No cast is applied, so any View subtype found under this ID is
                            // accepted.
                            View dividerTop = ViewBindings.findChildViewById(rootView, R.id.divider_top);
                            if (dividerTop != null) {
                                i = R.id.view;
                                View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.view);
                                if (dividerBottom != null) {
                                    // The root cast requires a ConstraintLayout; another root type
                                    // throws ClassCastException rather than the missing-view
                                    // exception.
                                    return new LayoutPreviewCatalogBinding((ConstraintLayout) rootView, actionButton, itemsList, titleText, totalPriceText, dividerTop, dividerBottom, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if items_list is absent, i holds R.id.items_list and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
