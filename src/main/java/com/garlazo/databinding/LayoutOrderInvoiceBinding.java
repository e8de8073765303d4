package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding with a LinearLayout root. The store detail block is an included layout exposed as its
 * own binding. The logo is required but not kept.
 */
public final class LayoutOrderInvoiceBinding implements ViewBinding {
    public final TextView dateText;
    public final ConstraintLayout headerLayout;
    public final LinearLayout itemsLayout;
    public final TextView numberText;
    public final LinearLayout rootView;
    public final LayoutStoreDetailBinding storeDetail;

    public LayoutOrderInvoiceBinding(LinearLayout rootView, ConstraintLayout headerLayout, LayoutStoreDetailBinding storeDetail, LinearLayout itemsLayout, TextView dateText, TextView numberText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.storeDetail = storeDetail;
        this.itemsLayout = itemsLayout;
        this.dateText = dateText;
        this.numberText = numberText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent. The manual addView
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(2131559042, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderInvoiceBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first missing view. The
        // root is cast to LinearLayout only after all lookups succeed.
        int id = 2131362745;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362745);
        if (headerLayout != null) {
            id = 2131363632;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363632);
            if (logo != null) {
                id = 2131364120;
                // The included layout is fetched as a plain View and wrapped by its binding class
                // before the next lookup runs.
                View storeDetail = ViewBindings.findChildViewById(rootView, 2131364120);
                if (storeDetail != null) {
                    LayoutStoreDetailBinding storeDetailBinding = LayoutStoreDetailBinding.bind(storeDetail);
                    id = 2131364186;
                    LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364186);
                    if (summaryLayout != null) {
                        id = 2131366498;
                        TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, 2131366498);
                        if (textDate != null) {
                            id = 2131366499;
                            TextView textInvoiceNumber = (TextView) ViewBindings.findChildViewById(rootView, 2131366499);
                            if (textInvoiceNumber != null) {
                                // summaryLayout is stored as itemsLayout and textInvoiceNumber as
                                // numberText. Both text views share a type, so the argument order
                                // is what keeps date and number apart.
                                return new LayoutOrderInvoiceBinding((LinearLayout) rootView, headerLayout, storeDetailBinding, summaryLayout, textDate, textInvoiceNumber);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
