/*
 * Validates the report transaction item layout, which needs four TextViews and one LinearLayout
 * under a RelativeLayout root, and wraps only the root. inflate builds the views and hands them to
 * bind. bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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
        // id2 is updated before each lookup. For example, if payment_title_2 is missing,
        // text_view_14 and view_transaction_analytics_with_filter have passed and the message
        // names payment_title_2.
        int id2 = R.id.text_view_14;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_14)) != null) {
            id2 = R.id.view_transaction_analytics_with_filter;
            // This id is looked up as a LinearLayout; if a view of another type is found under it,
            // the cast throws a ClassCastException.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_transaction_analytics_with_filter)) != null) {
                id2 = R.id.payment_title_2;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.payment_title_2)) != null) {
                    id2 = R.id.text_view_22;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_22)) != null) {
                        id2 = R.id.textview_textbox_text;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textview_textbox_text)) != null) {
                            // The children are only checked. The cast requires the layout root to
                            // be a RelativeLayout.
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
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportTransactionViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.report_transaction_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
