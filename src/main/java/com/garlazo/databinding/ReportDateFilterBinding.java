/*
 * Checks that the report date filter layout contains five required children and wraps only its
 * root LinearLayout. bind walks the ids in a fixed order and throws a NullPointerException naming
 * the first one that is absent. inflate creates the view tree and then defers to bind. The
 * children that are found are not stored in the holder.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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
        // id2 always holds the id being looked up, so the final throw names the first missing one.
        // For example, if relative_layout is absent, the linear_layout_8 and text_view_63 checks
        // have passed and the message names relative_layout.
        int id2 = R.id.linear_layout_8;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_8)) != null) {
            id2 = R.id.text_view_63;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_63);
            if (textView != null) {
                id2 = R.id.relative_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_layout);
                if (relativeLayout != null) {
                    id2 = R.id.text_view2_5;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view2_5);
                    if (textView2 != null) {
                        id2 = R.id.spinner;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner);
                        if (spinner != null) {
                            // Only the root is kept. The cast requires the layout's root to be a
                            // LinearLayout.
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
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent by hand. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.report_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
