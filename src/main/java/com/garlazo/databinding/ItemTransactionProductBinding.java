/*
 * Turns the item_transaction_product layout into a typed holder. inflate builds the view tree and
 * hands its root to bind, which looks up five required children by id in a fixed order. bind
 * either returns a binding holding the ConstraintLayout root and the divider view, or throws a
 * NullPointerException naming the first id it could not find, so a half-filled binding is never
 * produced.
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

public final class ItemTransactionProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View contentView;

    public ItemTransactionProductBinding(@NonNull View contentView, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout parameters for the root;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.item_transaction_product, parent, false);
        // This needs a non-null parent: passing true with a null parent fails on addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionProductBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // For example, if divider and total_text_view are both absent, the first check breaks out
        // and only divider reaches the message.
        missingId: {
            id = R.id.divider;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.quantity_text_view_2;
            TextView quantityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityTextView == null) {
                break missingId;
            }

            id = R.id.product_name_text_view;
            TextView productNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            id = R.id.product_price_text_view;
            TextView productPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productPriceTextView == null) {
                break missingId;
            }

            id = R.id.total_text_view;
            TextView totalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout. The four
            // text views found above must be present, but the binding does not keep them.
            return new ItemTransactionProductBinding(contentView, (ConstraintLayout) rootView);
        }
        // getResourceName gives the readable package:type/entry form of the id, ending in
        // id/divider for example, instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
