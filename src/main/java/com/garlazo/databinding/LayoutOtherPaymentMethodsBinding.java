/*
 * Binds the other-payment-methods layout, exposing a RecyclerView list and two text views; bind
 * checks three IDs in order and throws naming the first one missing.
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

public final class LayoutOtherPaymentMethodsBinding implements ViewBinding {
    /**
     * Filled from the title_text view, while titleText comes from title_text_39.
     */
    public final TextView descriptionText;
    public final RecyclerView methodsList;
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public LayoutOtherPaymentMethodsBinding(ConstraintLayout rootView, RecyclerView methodsList, TextView titleText, TextView descriptionText) {
        this.rootView = rootView;
        this.methodsList = methodsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOtherPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; bind always receives the inflated root whether or
        // not it is attached.
        View root = inflater.inflate(R.layout.layout_other_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherPaymentMethodsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup for the closing error message; if methods_list is absent,
        // the message names it.
        int id = R.id.methods_list;
        RecyclerView methodsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.methods_list);
        if (methodsList != null) {
            id = R.id.title_text_39;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_39);
            if (titleText != null) {
                id = R.id.title_text;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                if (descriptionText != null) {
                    // Argument order matches the constructor: the list first, then title_text_39,
                    // then title_text.
                    return new LayoutOtherPaymentMethodsBinding((ConstraintLayout) rootView, methodsList, titleText, descriptionText);
                }
            }
        }
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
