/*
 * Wraps line_layout, a layout whose binding holds only its root view, so binding needs no child
 * lookups and accepts any View type. Creating the binding only fails when the root is null.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LineLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LineLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only; attaching is a separate explicit step.
        View root = inflater.inflate(R.layout.line_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineLayoutBinding bind(@NonNull View rootView) {
        // The annotation does not stop Java callers passing null, so the check makes such a call
        // fail at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineLayoutBinding(rootView);
    }
}
