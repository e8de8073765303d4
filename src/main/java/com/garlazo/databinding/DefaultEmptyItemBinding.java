/*
 * Wraps the empty-state item layout, a ConstraintLayout for which the binding requires no
 * children, so bind only checks the root. inflate creates it from R.layout.default_empty_item and
 * optionally adds it to the parent.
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

public final class DefaultEmptyItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public DefaultEmptyItemBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static DefaultEmptyItemBinding bind(@NonNull View view) {
        // With no child ids to verify, a null view is the only input rejected here. A root that is
        // not a ConstraintLayout fails the cast with ClassCastException instead.
        if (view != null) {
            return new DefaultEmptyItemBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DefaultEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DefaultEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.default_empty_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
