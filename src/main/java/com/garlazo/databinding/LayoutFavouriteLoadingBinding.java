/*
 * Binds layout_favourite_loading, whose root is a ShimmerFrameLayout with no child views bound;
 * inflate builds the tree and bind only wraps the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewBinding for layout_favourite_loading.xml
 */
public final class LayoutFavouriteLoadingBinding implements ViewBinding {
    /**
     * The whole layout. getRoot returns it typed as ShimmerFrameLayout, so callers can use shimmer
     * methods without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    public LayoutFavouriteLoadingBinding(
            @NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFavouriteLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavouriteLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_favourite_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFavouriteLoadingBinding bind(@NonNull View rootView) {
        // An explicit null check throws NullPointerException with the message rootView before the
        // cast. A root of any other type fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutFavouriteLoadingBinding(
                (ShimmerFrameLayout) rootView);
    }

}
