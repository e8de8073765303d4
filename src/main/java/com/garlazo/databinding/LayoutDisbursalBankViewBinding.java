/*
 * Wraps the views of layout_disbursal_bank_view so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the nested bank section in its own
 * LayoutBankLayoutBinding, and hands everything to the constructor. bind throws
 * NullPointerException naming the first missing id, so the order of the lookups decides which id
 * is reported. rootLayout and containerLayout end up as the same object: the root view cast to
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for layout_disbursal_bank_view.xml
 */
public final class LayoutDisbursalBankViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; this is the view to add to a hierarchy.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding for the included bank section, built by LayoutBankLayoutBinding.bind from the child
     * with id binding_layout_bank.
     */
    @NonNull
    public final LayoutBankLayoutBinding bankLayout;

    /**
     * Same instance as rootLayout, since bind casts the root view for both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Bound to the child with id text_view5.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound to the child with id title_text, not to a view whose id matches the field name.
     */
    @NonNull
    public final TextView valueText;

    public LayoutDisbursalBankViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LayoutBankLayoutBinding bankLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.bankLayout = bankLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDisbursalBankViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDisbursalBankViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false lets the root take layout params from parent without
        // being added to it; attaching is done below. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_disbursal_bank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDisbursalBankViewBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.binding_layout_bank;
        View viewBankLayout = ViewBindings.findChildViewById(rootView, id);
        if (viewBankLayout == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        LayoutBankLayoutBinding bankLayout = LayoutBankLayoutBinding.bind(viewBankLayout);
        // The root itself must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.text_view5;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.subtitle_text_16;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        return new LayoutDisbursalBankViewBinding(
                (ConstraintLayout) rootView,
                bankLayout,
                containerLayout,
                titleText,
                subtitleText,
                valueText);
    }

}
