/*
 * Binds the layout_product_shimmer layout, whose root is a MaterialCardView holding three
 * placeholder views. bind looks up the three shimmer_line IDs in order and throws naming the first
 * one missing, so a layout that drops a line fails when bound. The placeholders are plain Views,
 * so any view type at those IDs is accepted.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class LayoutProductShimmerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final View shimmerLine1;
    @NonNull
    public final View shimmerLine2;
    @NonNull
    public final View shimmerLine3;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public LayoutProductShimmerBinding(@NonNull MaterialCardView rootView, @NonNull View shimmerLine1, @NonNull View shimmerLine2, @NonNull View shimmerLine3) {
        this.rootView = rootView;
        this.shimmerLine1 = shimmerLine1;
        this.shimmerLine2 = shimmerLine2;
        this.shimmerLine3 = shimmerLine3;
    }

    @NonNull
    public static LayoutProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutProductShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_product_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductShimmerBinding bind(@NonNull View rootView) {
        // i is advanced before each lookup so the exception can name the ID that failed.
        int i = R.id.shimmer_line1;
        View shimmerLine1 = ViewBindings.findChildViewById(rootView, R.id.shimmer_line1);
        if (shimmerLine1 != null) {
            i = R.id.shimmer_line2;
            View shimmerLine2 = ViewBindings.findChildViewById(rootView, R.id.shimmer_line2);
            if (shimmerLine2 != null) {
                i = R.id.shimmer_line3;
                View shimmerLine3 = ViewBindings.findChildViewById(rootView, R.id.shimmer_line3);
                if (shimmerLine3 != null) {
                    // The cast runs only after all three lookups succeed; a root of another type
                    // throws ClassCastException here.
                    return new LayoutProductShimmerBinding((MaterialCardView) rootView, shimmerLine1, shimmerLine2, shimmerLine3);
                }
            }
        }
        // Example: if shimmer_line2 is missing, i holds R.id.shimmer_line2 and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
