/*
 * Gives typed access to the views of bottomsheet_order_filters: a title text, a close image, a
 * clear text, a RecyclerView and an apply button. inflate builds the view tree and passes it to
 * bind, which looks up the five views under the root in a fixed order and throws on the first one
 * that is not found. Instances normally come from bind, but the public constructor also lets a
 * caller assemble one directly.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottomsheet_order_filters: the order filter sheet with its title, clear, close and apply actions and the list of options.
 */
public final class BottomsheetOrderFiltersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton applyButton;

    /**
     * Unlike the constructors of the other bindings here, this one is public, so a caller can
     * build the binding from views it found itself, bypassing the null checks in bind.
     */
    public BottomsheetOrderFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull AppCompatImageView closeButton, @NonNull TextView clearButton, @NonNull RecyclerView recyclerView, @NonNull MaterialButton applyButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetOrderFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the root is added to parent afterwards only when
        // attachToParent is true, which then requires a non-null parent, while a parent with false
        // still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.bottomsheet_order_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetOrderFiltersBinding bind(@NonNull View rootView) {
        // The first required view that is missing is named in the exception.
        int id;
        // Each lookup throws at once when it returns null, so later views are never searched once
        // one is missing; id is reassigned before each lookup so the message can name it.
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.close_button;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.clear_button;
        TextView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.apply_button;
        MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
        if (applyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all five lookups returned views; the cast requires the layout's root
        // element to be a ConstraintLayout.
        return new BottomsheetOrderFiltersBinding((ConstraintLayout) rootView, titleText, closeButton, clearButton, recyclerView, applyButton);
    }
}
