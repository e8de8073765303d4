/*
 * Wraps the loading_overlay layout: the binding holds its ConstraintLayout root twice, once as
 * rootView and once as progressBg. No child is looked up, so binding fails only on a null root or
 * on a root that is not a ConstraintLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not to a nested background view.
     */
    @NonNull
    public final ConstraintLayout progressBg;

    public LoadingOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout progressBg) {
        this.rootView = rootView;
        this.progressBg = progressBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; if attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same cast root, so a root of the wrong type throws
        // ClassCastException once, before the constructor runs.
        return new LoadingOverlayBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
