/*
 * Binds the order-invoice layout, exposing its header, the store-detail nested binding, the items
 * container and the date and invoice-number texts. The inflate overloads inflate the layout and
 * call bind, which checks six child IDs in order. The store-detail view is wrapped through
 * LayoutStoreDetailBinding.bind, and a failure inside that nested bind surfaces as its own
 * exception. Any other missing view triggers one shared throw naming the tracked ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderInvoiceBinding implements ViewBinding {
    public final TextView dateText;
    public final ConstraintLayout headerLayout;
    /**
     * Filled from the summary_layout_2 view.
     */
    public final LinearLayout itemsLayout;
    public final TextView numberText;
    /**
     * The root is a LinearLayout, unlike most sibling bindings, and bind casts to it, so the
     * layout's top element must match.
     */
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
        View root = inflater.inflate(R.layout.layout_order_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderInvoiceBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the final throw names the first view not found.
        int id = R.id.header_layout_3;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header_layout_3);
        if (headerLayout != null) {
            id = R.id.divider_view_3;
            // The divider_view_3 view is cast to AppCompatImageView; it must be of that type, and
            // it is required but not kept.
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.divider_view_3);
            if (logo != null) {
                id = R.id.store_detail_binding;
                View storeDetail = ViewBindings.findChildViewById(rootView, R.id.store_detail_binding);
                if (storeDetail != null) {
                    // Nested binding: the included view's own required children are checked inside
                    // LayoutStoreDetailBinding.bind.
                    LayoutStoreDetailBinding storeDetailBinding = LayoutStoreDetailBinding.bind(storeDetail);
                    id = R.id.summary_layout_2;
                    LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.summary_layout_2);
                    if (summaryLayout != null) {
                        id = R.id.text_date;
                        TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_date);
                        if (textDate != null) {
                            id = R.id.text_invoice_number;
                            TextView textInvoiceNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_invoice_number);
                            if (textInvoiceNumber != null) {
                                // summaryLayout becomes itemsLayout, textDate becomes dateText and
                                // textInvoiceNumber becomes numberText.
                                return new LayoutOrderInvoiceBinding((LinearLayout) rootView, headerLayout, storeDetailBinding, summaryLayout, textDate, textInvoiceNumber);
                            }
                        }
                    }
                }
            }
        }
        // For example, if text_invoice_number is missing, every earlier lookup succeeded and the
        // message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
