package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes only the RelativeLayout root; five child views must exist for bind to succeed, but none
 * is stored.
 */
public final class ReportTransactionViewItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public ReportTransactionViewItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportTransactionViewItemBinding bind(@NonNull View rootView) {
        // Checks stop at the first null, and id2 always holds the id just tested for the exception
        // message.
        int id2 = 2131362921;
        if (((TextView) ViewBindings.findChildViewById(rootView, 2131362921)) != null) {
            id2 = 2131363016;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363016)) != null) {
                id2 = 2131363018;
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131363018)) != null) {
                    id2 = 2131363041;
                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131363041)) != null) {
                        id2 = 2131364453;
                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131364453)) != null) {
                            // Throws ClassCastException if the root is not a RelativeLayout.
                            return new ReportTransactionViewItemBinding((RelativeLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static ReportTransactionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportTransactionViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens below, once, only if attachToParent is true; that case needs a
        // non-null parent.
        View root = inflater.inflate(2131559300, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
