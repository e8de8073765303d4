/*
 * Binds the item_payment_category_info layout to two TextViews under a ConstraintLayout root. Both
 * inflate overloads reach bind. bind maps the view with id txtName to the titleText field and the
 * view with id titleText to the subtitleText field, so field names and layout ids do not line up
 * one to one.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemPaymentCategoryInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemPaymentCategoryInfoBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView titleText,
                                          @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent only lends layout parameters because attach is false. attachToParent true then
        // adds the root manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_category_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentCategoryInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName != null) {
                id = R.id.titleText;
                // This lookup fills the subtitleText field even though its id is titleText;
                // changing either id must keep that pairing in mind.
                TextView txtDefaultFee = ViewBindings.findChildViewById(rootView, id);
                if (txtDefaultFee != null) {
                    return new ItemPaymentCategoryInfoBinding((ConstraintLayout) rootView,
                            txtName, txtDefaultFee);
                }
            } else {
                // This break is taken only when txtName is missing; a missing titleText reaches
                // the throw by falling out of the inner if.
                break missingId;
            }
        }
        // Whichever lookup failed last left its id here, so the exception names txtName or
        // titleText accordingly.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
