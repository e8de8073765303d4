/*
 * Binds the top dropdown item layout: a down arrow, badge, label and selection text, and a spinner
 * area. inflate creates the layout detached, adds it to the parent on request, and passes it to
 * bind. bind resolves the five children in field order and throws NullPointerException naming the
 * first absent ID. Only then does it cast the root to ConstraintLayout and build the binding.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class DropdownTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDown;

    @NonNull
    public final AppCompatTextView tvBadge;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvSelect;

    /**
     * Typed as plain View, so whatever widget the layout places under this ID is accepted.
     */
    @NonNull
    public final View viewSpinner;

    /**
     * Private; reached only from bind once all five lookups succeed.
     */
    private DropdownTopItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDown, @NonNull AppCompatTextView tvBadge,
            @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSelect,
            @NonNull View viewSpinner) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.tvBadge = tvBadge;
        this.tvLabel = tvLabel;
        this.tvSelect = tvSelect;
        this.viewSpinner = viewSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dropdown_top_item, parent, false);
        // Requesting attachment with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownTopItemBinding bind(@NonNull View rootView) { 
        // Tracks the ID currently being checked so the error message names the exact missing
        // child; for example, a missing tv_label leaves id at tv_label.
        int id;
        missingId: {
            id = R.id.iv_down;
            // The cast fails with ClassCastException if a view with this ID exists but is not an
            // AppCompatImageView.
            AppCompatImageView ivDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.tv_badge;
            AppCompatTextView tvBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_select;
            AppCompatTextView tvSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.view_spinner;
            // No cast is applied, so only absence, not view type, can fail this lookup.
            View viewSpinner = ViewBindings.findChildViewById(rootView, id);
            if (viewSpinner == null) {
                break missingId;
            }

            return new DropdownTopItemBinding((ConstraintLayout) rootView, ivDown, tvBadge,
                    tvLabel, tvSelect, viewSpinner);
        }
        // Reached only by a break from the block above; the successful path returns before this
        // line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
