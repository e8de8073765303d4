package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

/**
 * Holds the views of one bank account row: a leading and a trailing icon and three text lines.
 */
public final class PaymentBankAccountViewBinding implements ViewBinding {
    public final TextView firstText;
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    // The root layout, exposed a second time as the view's container
    public final ConstraintLayout containerLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final AppCompatImageView trailingIcon;

    public PaymentBankAccountViewBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBankAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the row's own root; with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(2131559230, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBankAccountViewBinding bind(@NonNull View rootView) {
        int i = R.id.barrier;
        // The barrier must exist in the layout but is not kept in any field. Removing it makes
        // bind throw, even though no caller can reach it through this binding.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            // The root is cast before any child lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when children are also missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            i = 2131363776;
            AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363776);
            if (leadingIcon != null) {
                i = 2131363790;
                AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363790);
                if (trailingIcon != null) {
                    i = 2131366364;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131366364);
                    if (firstText != null) {
                        i = 2131366941;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131366941);
                        if (secondText != null) {
                            i = 2131366978;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131366978);
                            if (thirdText != null) {
                                // The same root is passed twice, so rootLayout and containerLayout
                                // are always the same object.
                                return new PaymentBankAccountViewBinding(rootLayout, rootLayout, leadingIcon, trailingIcon, firstText, secondText, thirdText);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, because i stops changing at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
