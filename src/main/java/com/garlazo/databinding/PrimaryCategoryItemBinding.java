/*
 * Binds the primary_category_item layout to an object holding typed references to its child views,
 * so callers reach the chip, both recycler views, the text views and the inner container without
 * repeated lookups. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root to bind directly. bind checks each required child in a fixed order
 * and either builds the binding or throws on the first view that is absent. getRoot then hands
 * back the outer ConstraintLayout, which serves as the item or content view.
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

import com.google.android.material.chip.Chip;

public final class PrimaryCategoryItemBinding implements ViewBinding {

    @NonNull
    public final Chip chip;

    /**
     * The inner ConstraintLayout found under constraint_layout, a different view from root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View firstView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Top view of the inflated layout and the value getRoot returns; bind casts the view it
     * receives to ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View secondView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final TextView selectCategoryButton;

    @NonNull
    public final TextView otherCategoryButton;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    /**
     * Stores the views exactly as passed and performs no checks, so a caller building the binding
     * directly must supply views that belong to the same inflated layout.
     */
    public PrimaryCategoryItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Chip chip, @NonNull View view, @NonNull View view2, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView categoryTitle, @NonNull TextView selectCategoryButton, @NonNull TextView otherCategoryButton, @NonNull RecyclerView categoryRecyclerView) {
        this.root = constraintLayout;
        this.chip = chip;
        this.firstView = view;
        this.secondView = view2;
        this.container = constraintLayout2;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.categoryTitle = categoryTitle;
        this.selectCategoryButton = selectCategoryButton;
        this.otherCategoryButton = otherCategoryButton;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    @NonNull
    public static PrimaryCategoryItemBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, and each nested lookup runs only when
        // the previous one found its view, so on failure id names the first missing view. Example:
        // if chip_2 and divider are found but second_view_2 is not, the chain falls through with
        // id equal to R.id.second_view_2, and the message names that view.
        int id = R.id.chip_2;
        // findChildViewById searches below the given view and returns null when nothing matches;
        // the cast to Chip throws ClassCastException if the view with that id has another type.
        Chip chip = (Chip) ViewBindings.findChildViewById(view, id);
        if (chip != null) {
            id = R.id.divider;
            View firstView = ViewBindings.findChildViewById(view, id);
            if (firstView != null) {
                id = R.id.second_view_2;
                View secondView = ViewBindings.findChildViewById(view, id);
                if (secondView != null) {
                    id = R.id.constraint_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        // required by the layout, but not kept in a field
                        id = R.id.constraint_layout_22;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.rv_substories;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.text_view_143;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.txt_to_account_title;
                                    // Like constraint_layout_22, this view is only tested for
                                    // presence; the result of the lookup is dropped.
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = com.garlazo.R.id.category_title;
                                        TextView categoryTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (categoryTitle != null) {
                                            id = com.garlazo.R.id.select_category_button;
                                            TextView selectCategoryButton = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (selectCategoryButton != null) {
                                                id = com.garlazo.R.id.other_category_button;
                                                TextView otherCategoryButton = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (otherCategoryButton != null) {
                                                    id = com.garlazo.R.id.category_recycler_view;
                                                    RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (categoryRecyclerView != null) {
                                                        // The root is cast only after every child has been
                                                        // found, so a missing child is reported before a
                                                        // wrong root type.
                                                        return new PrimaryCategoryItemBinding((ConstraintLayout) view, chip, firstView, secondView, constraintLayout, recyclerView, textView, categoryTitle, selectCategoryButton, otherCategoryButton, categoryRecyclerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the integer id into its
        // full package:type/entry name for the message, and the method throws instead of returning
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrimaryCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters built against a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Same ConstraintLayout instance that bind received.
        return this.root;
    }

    @NonNull
    public static PrimaryCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the new layout root rather than
        // the parent; viewGroup is still used to build the root's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.primary_category_item, viewGroup, false);
        // When z is true the root is added to viewGroup by hand, and viewGroup must then be
        // non-null or addView throws NullPointerException. Attaching happens before bind, so if a
        // child is missing the exception comes after the view is already in the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
