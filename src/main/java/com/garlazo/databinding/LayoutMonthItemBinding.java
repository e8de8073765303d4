/*
 * Binds layout_month_item, whose only view is a TextView serving as the root, so rootView and
 * monthText refer to the same object and bind needs no id lookup.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LayoutMonthItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView monthText;

    public LayoutMonthItemBinding(@NonNull TextView rootView, @NonNull TextView monthText) {
        this.rootView = rootView;
        this.monthText = monthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; attachToParent true adds the root afterwards and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_month_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonthItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the parameter name as its message, ahead of
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException here.
        TextView monthText = (TextView) rootView;

        return new LayoutMonthItemBinding(monthText, monthText);
    }
}
