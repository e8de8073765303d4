/*
 * Wraps list_item_placeholder, whose root is a ShimmerFrameLayout from the Facebook Shimmer
 * library. Both fields point to that one root object, one typed for getRoot and one for reaching
 * the shimmer view. Binding checks only that the root is non-null and of the right type.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListItemPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Same instance as rootView; bind fills both fields from the root view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ListItemPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the ShimmerFrameLayout root itself; a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPlaceholderBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message "rootView" before the cast, instead of
        // surfacing as a failure inside the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view type other than ShimmerFrameLayout.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

        return new ListItemPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerLayout);
    }
}
