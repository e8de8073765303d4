/*
 * Gives typed access to the two views of bottomsheet_order_sorting, a close image and a
 * RecyclerView, under a ConstraintLayout root. inflate builds the view tree and hands it to bind,
 * which looks up both views, throws naming the first missing one, and otherwise calls the public
 * constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

/**
 * Binding for bottomsheet_order_sorting: the order sorting sheet with its close action and the list of sort options.
 */
public final class BottomsheetOrderSortingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public BottomsheetOrderSortingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetOrderSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetOrderSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater itself; it is added to parent afterwards only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_order_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetOrderSortingBinding bind(@NonNull View rootView) {
        // The first required view that is missing is named in the exception.
        int id;
        // Order matters for the message: with both views absent, only close_button is reported,
        // since the method throws before the list is looked up.
        id = R.id.close_button;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new BottomsheetOrderSortingBinding((ConstraintLayout) rootView, closeButton, recyclerView);
    }
}
