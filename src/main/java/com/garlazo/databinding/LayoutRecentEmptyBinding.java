/*
 * Holds only the root ConstraintLayout of layout_recent_empty. No child is looked up, so bind just
 * checks the root for null and casts it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for layout_recent_empty.xml (written for the build: FragmentPaymentItemBinding and
 * FragmentRecentNewBinding include it, and its callers use only its root).
 */
public final class LayoutRecentEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutRecentEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecentEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Even without attaching, a given parent is used to build the root's layout parameters. A
        // true attachToParent then calls addView, which needs a non-null parent.
        View root = inflater.inflate(com.garlazo.R.layout.layout_recent_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecentEmptyBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave a null root, so the null is rejected here. A
        // non-null root that is not a ConstraintLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutRecentEmptyBinding((ConstraintLayout) rootView);
    }
}
