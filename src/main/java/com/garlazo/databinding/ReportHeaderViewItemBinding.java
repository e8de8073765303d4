/*
 * Validates the report header layout by requiring five TextView children by id, and wraps only its
 * LinearLayout root. inflate produces the view tree and passes it to bind. A missing child ends in
 * a NullPointerException that names its resource id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportHeaderViewItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ReportHeaderViewItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportHeaderViewItemBinding bind(@NonNull View rootView) {
        // id2 moves through text_view_15, 23, 36, 47 and 74, each set before its own lookup, so
        // the throw reports the first of them that is absent.
        int id2 = R.id.text_view_15;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_15)) != null) {
            id2 = R.id.text_view_23;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_23)) != null) {
                id2 = R.id.text_view_36;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_36)) != null) {
                    id2 = R.id.text_view_47;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_47)) != null) {
                        id2 = R.id.text_view_74;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_74)) != null) {
                            // The TextViews are checked but not stored. The cast needs the layout
                            // root to be a LinearLayout.
                            return new ReportHeaderViewItemBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static ReportHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.report_header_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
