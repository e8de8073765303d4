/*
 * Binds the layout_product_for_receipt layout, giving a receipt line its name, quantity, price,
 * total, discount and tax TextViews plus a ConstraintLayout Group. bind casts the root before any
 * lookup, then checks seven child IDs in order and throws naming the first one missing. The Group
 * field lets callers show or hide several views together, since a ConstraintLayout Group applies
 * its visibility to the views it references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProductForReceiptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Group detailsGroup;
    /**
     * Found under R.id.text_status.
     */
    @NonNull
    public final TextView discountText;
    /**
     * Found under R.id.name_text_2.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    /**
     * Found under R.id.tomato_text.
     */
    @NonNull
    public final TextView taxText;
    /**
     * Found under R.id.total_text_5.
     */
    @NonNull
    public final TextView totalText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Six TextView parameters in a row must be passed as name, quantity, price, total, discount,
     * tax. bind follows that order; a swap elsewhere would compile and misassign views.
     */
    public LayoutProductForReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull Group detailsGroup, @NonNull TextView nameText, @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull TextView totalText, @NonNull TextView discountText, @NonNull TextView taxText) {
        this.rootView = rootView;
        this.detailsGroup = detailsGroup;
        this.discountText = discountText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.taxText = taxText;
        this.totalText = totalText;
    }

    @NonNull
    public static LayoutProductForReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutProductForReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching through addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_product_for_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductForReceiptBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root of another type throws ClassCastException instead of the
        // missing-view exception.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int i = R.id.details_group;
        // The Group must be present under details_group, or binding fails before any text view is
        // checked.
        Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.details_group);
        if (detailsGroup != null) {
            i = R.id.name_text_2;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_text_2);
            if (nameText != null) {
                i = R.id.quantity_text;
                TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_text);
                if (quantityText != null) {
                    i = R.id.price_text;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
                    if (priceText != null) {
                        i = R.id.total_text_5;
                        TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_text_5);
                        if (totalText != null) {
                            i = R.id.text_status;
                            TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_status);
                            if (discountText != null) {
                                i = R.id.tomato_text;
                                TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tomato_text);
                                if (taxText != null) {
                                    return new LayoutProductForReceiptBinding(rootLayout, detailsGroup, nameText, quantityText, priceText, totalText, discountText, taxText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the last ID attempted, e.g. R.id.tomato_text if every other view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
