/*
 * Wraps the root ConstraintLayout of layout_no_payment_method together with its
 * select-payment-method button. Both inflate overloads build the view and pass it to bind. bind
 * looks up the button and throws if it is absent, so a returned binding always holds both views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for layout_no_payment_method.xml (written for the build: the payment-method section
 * of the confirmation page shows it until a method is picked, with a button that opens the list).
 */
public final class LayoutNoPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton selectPaymentMethodButton;

    public LayoutNoPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton selectPaymentMethodButton) {
        this.rootView = rootView;
        this.selectPaymentMethodButton = selectPaymentMethodButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent. The caller
        // attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoPaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, because attach true would make inflate return the
        // parent rather than this layout's root. addView then attaches the view, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(com.garlazo.R.layout.layout_no_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoPaymentMethodBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, not the root view itself.
        MaterialButton selectPaymentMethodButton = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.select_payment_method_button);
        if (selectPaymentMethodButton == null) {
            // getResourceName turns the int id into a package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.select_payment_method_button)));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new LayoutNoPaymentMethodBinding((ConstraintLayout) rootView, selectPaymentMethodButton);
    }
}
