/*
 * Wraps the product_detail_item layout, whose root is itself a TextView, so the binding holds only
 * that view and bind does no child lookups.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ProductDetailItemBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ProductDetailItemBinding bind(@NonNull View view) {
        // A null root is rejected with a NullPointerException whose message is "rootView". A
        // non-null root of another type fails the cast with ClassCastException instead.
        if (view != null) {
            return new ProductDetailItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ProductDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the TextView itself is returned; viewGroup must be non-null
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.product_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
