/*
 * Validates the report start and end date layout, whose root is a ConstraintLayout with nine
 * required children, and wraps only that root. bind looks the ids up one at a time in a fixed
 * order and stops at the first null. It then throws a NullPointerException naming that id. inflate
 * builds the view tree and delegates to bind. None of the children that are found are kept, so
 * rootView is the holder's only state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportStartEndDateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ReportStartEndDateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportStartEndDateBinding bind(@NonNull View rootView) {
        // id2 is set before every lookup, so the error message matches the id that failed. For
        // example, with linear_layout_23 missing, the four earlier checks pass and the throw names
        // linear_layout_23.
        int id2 = R.id.linear_layout_7;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_7)) != null) {
            id2 = R.id.linear_layout_9;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_9)) != null) {
                id2 = R.id.text_view_34;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_34)) != null) {
                    id2 = R.id.text_view_35;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_35)) != null) {
                        id2 = R.id.linear_layout_23;
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_23)) != null) {
                            id2 = R.id.linear_layout_25;
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_25)) != null) {
                                id2 = R.id.text_view_77;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_77)) != null) {
                                    id2 = R.id.linear_layout_26;
                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_26)) != null) {
                                        id2 = R.id.text_view_78;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_78)) != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new ReportStartEndDateBinding((ConstraintLayout) rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static ReportStartEndDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportStartEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when asked. parent must then be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.report_start_end_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
