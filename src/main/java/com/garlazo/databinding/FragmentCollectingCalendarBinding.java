/*
 * Binds the fragment_collecting_calendar layout and keeps its ConstraintLayout root, a card, a
 * list, a progress bar, a LinearLayout, a content layout and two sub-bindings for included
 * layouts. bind walks a nested chain of lookups in a fixed order, holding the current id so that
 * one closing throw can name the first missing view. The two included layouts are found as plain
 * Views and passed on to the bind methods of their own binding classes. Some ids, such as
 * text_view_4 and material_button_6, are checked for presence and then dropped.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentCollectingCalendarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Built by CollectingNoCalendarBinding.bind from the view with id
     * collecting_no_calendar_binding.
     */
    @NonNull
    public final CollectingNoCalendarBinding collectingNoCalendarBinding;
    /**
     * Built by CollectingNoCustomerBinding.bind from the view with id
     * collecting_no_customer_binding.
     */
    @NonNull
    public final CollectingNoCustomerBinding collectingNoCustomerBinding;
    @NonNull
    public final LinearLayout linearLayout;
    public final ConstraintLayout contentLayout;

    /**
     * Stores each reference as given without any check; bind is what ensures the references are
     * present.
     */
    public FragmentCollectingCalendarBinding(@NonNull ConstraintLayout root,
        @NonNull CardView cardView, @NonNull RecyclerView recyclerView,
        @NonNull ProgressBar progressBar, @NonNull CollectingNoCalendarBinding collectingNoCalendarBinding,
        @NonNull CollectingNoCustomerBinding collectingNoCustomerBinding,
        @NonNull LinearLayout linearLayout, ConstraintLayout contentLayout) {
        this.root = root;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.collectingNoCalendarBinding = collectingNoCalendarBinding;
        this.collectingNoCustomerBinding = collectingNoCustomerBinding;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCollectingCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCollectingCalendarBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_collecting_calendar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCollectingCalendarBinding bind(@NonNull View view) {
        // text_view_4 is required but not kept. If it is missing, the chain stops at once and the
        // final throw reports it.
        int id = R.id.text_view_4;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.card_view_3;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                // material_button_6 and text_view_18 after it are also presence-only checks.
                id = R.id.material_button_6;
                if (((MaterialButton) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.text_view_18;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.recycler_view_6;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.loading_bar_2;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.collecting_no_calendar_binding;
                                // The include is looked up as a plain View and only then handed to
                                // CollectingNoCalendarBinding.bind, so the sub-binding is built
                                // after its root is confirmed. Any exception from that bind is not
                                // caught here and leaves this method.
                                View noCalendarView = ViewBindings.findChildViewById(view, id);
                                if (noCalendarView != null) {
                                    CollectingNoCalendarBinding collectingNoCalendarBinding = CollectingNoCalendarBinding.bind(noCalendarView);
                                    // The no-customer include follows the same two steps: find its
                                    // root, then bind it.
                                    id = R.id.collecting_no_customer_binding;
                                    View noCustomerView = ViewBindings.findChildViewById(view, id);
                                    if (noCustomerView != null) {
                                        CollectingNoCustomerBinding collectingNoCustomerBinding = CollectingNoCustomerBinding.bind(noCustomerView);
                                        id = R.id.linear_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            // Fully qualified com.garlazo.R is the same class as
                                            // the imported R, so this is the same id as an
                                            // unqualified R.id.content_layout.
                                            id = com.garlazo.R.id.content_layout;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            // Throws on the spot instead of falling through. id
                                            // already holds the content_layout id, so the message
                                            // would be the same either way.
                                            if (contentLayout == null) {
                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                            }

                                            // The root cast to ConstraintLayout happens last,
                                            // after every child lookup has passed.
                                            return new FragmentCollectingCalendarBinding((ConstraintLayout) view, cardView, recyclerView,
                                                progressBar, collectingNoCalendarBinding, collectingNoCustomerBinding, linearLayout, contentLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a nested lookup returns null, with id set to that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
