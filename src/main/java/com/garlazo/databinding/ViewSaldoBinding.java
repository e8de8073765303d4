/*
 * Binds the balance layout by finding an action button, two icons and two text views under a
 * ConstraintLayout root and keeping them as final fields. inflate builds the tree and calls bind.
 * bind looks up each id in order and either returns a complete binding or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Android View binding class for the balance (saldo) view
 */
public final class ViewSaldoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with the id action_button_9.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * Holds the view with the id text_action, despite the field name.
     */
    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView amountText;

    /**
     *  class constructor for the balance view
     * @param  rootView root view
     * @param  actionButton  button view
     * @param  leadingIcon  app Compat view
     * @param  trailingIcon  app Compat view
     * @param  balanceText  text view
     * @param  amountText  text view
     */
    public ViewSaldoBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView leadingIcon,
            @NonNull AppCompatImageView trailingIcon, @NonNull TextView balanceText,
            @NonNull TextView amountText) {
        // Stores the references with no checks; bind is what guarantees they are non-null.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.balanceText = balanceText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    /**
     *  inflate balance view
     * @param  inflater  layout inflater
     */
    @NonNull
    public static ViewSaldoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     *  inflate balance view
     * @param  inflater  layout inflater
     * @param parent  view group
     * @param attachToParent whether to add the view to the parent
     */
    @NonNull
    public static ViewSaldoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. If attachToParent is true, parent must be
        // non-null for addView to work.
        View root = inflater.inflate(R.layout.view_saldo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     *  bind balance view
     * @param  rootView root view
     *
     */
    @NonNull
    public static ViewSaldoBinding bind(@NonNull View rootView) {
        // id holds the id being checked, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Checks run top to bottom. For example, with both leading_icon and amount_text
            // absent, the error names leading_icon.
            id = R.id.action_button_9;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.leading_icon;
            AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = R.id.text_action;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
            // another type throws ClassCastException here.
            return new ViewSaldoBinding((ConstraintLayout) rootView, actionButton, leadingIcon,
                trailingIcon, balanceText, amountText);
        }
        // Builds the message from the full resource name of the last id tried.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
