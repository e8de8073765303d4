package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes only the root. bind still requires five child views, so a layout missing any of them
 * cannot be bound.
 */
public final class ReportDateFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ReportDateFilterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportDateFilterBinding bind(@NonNull View rootView) {
        // Checks stop at the first null; id2 then holds that view's id for the exception message.
        int id2 = 2131363022;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363022)) != null) {
            id2 = 2131365120;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131365120);
            if (textView != null) {
                id2 = 2131365121;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131365121);
                if (relativeLayout != null) {
                    id2 = 2131365719;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131365719);
                    if (textView2 != null) {
                        id2 = 2131365721;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, 2131365721);
                        if (spinner != null) {
                            // The children found above are dropped; only the root, which must be a
                            // LinearLayout, is stored.
                            return new ReportDateFilterBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static ReportDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the view is added to parent at most once; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(2131559297, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
