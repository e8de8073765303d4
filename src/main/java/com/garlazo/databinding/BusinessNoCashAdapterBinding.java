/*
 * Validates and wraps an inflated adapter row rooted in a LinearLayout. bind checks six child ids
 * in a fixed order and throws with the name of the first absent one. When all six are present it
 * keeps only the root, so callers must reach the children through getRoot themselves.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class BusinessNoCashAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BusinessNoCashAdapterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessNoCashAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessNoCashAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached here; attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.business_no_cash_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessNoCashAdapterBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // Check order is icon_image_view, info, main_container, percentage_text_view, desc2,
            // transaction_count_text_view; if info and desc2 are both absent, info is the one
            // named.
            id = R.id.icon_image_view;
            // Locals such as borderSelected and cardView serve only the null test and are dropped
            // once it passes.
            ImageView borderSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (borderSelected == null) {
                break missingId;
            }

            id = R.id.info;
            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.main_container;
            LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.percentage_text_view;
            TextView desc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.transaction_count_text_view;
            TextView desc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc3 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all six
            // children were found.
            return new BusinessNoCashAdapterBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
