/*
 * Wraps a layout whose root is itself a GridView, so there are no children to check and bind only
 * casts the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class CalendarGridBinding implements ViewBinding {
    @NonNull
    public final GridView rootView;

    public CalendarGridBinding(@NonNull GridView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent applies its layout params while attaching waits for the flag.
        View root = inflater.inflate(R.layout.calendar_grid, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarGridBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView; a root that is not a
        // GridView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CalendarGridBinding((GridView) rootView);
    }
}
