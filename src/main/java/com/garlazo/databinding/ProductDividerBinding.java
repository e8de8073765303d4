/*
 * Wraps the product_divider layout, a layout made of one view, and exposes that view both as the
 * root and as divider. inflate builds it and bind stores it without any child lookups.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProductDividerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * When built through bind this holds the same object as rootView, so changes made through one
     * are seen through the other.
     */
    @NonNull
    public final View divider;

    public ProductDividerBinding(@NonNull View view, @NonNull View divider) {
        this.rootView = view;
        this.divider = divider;
    }

    @NonNull
    public static ProductDividerBinding bind(@NonNull View view) {
        // A null root throws NullPointerException with the message "rootView"; no cast is made, so
        // any View type is accepted.
        if (view != null) {
            // the root view is the divider itself
            return new ProductDividerBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ProductDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the divider view itself is returned; viewGroup must be non-null
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.product_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
