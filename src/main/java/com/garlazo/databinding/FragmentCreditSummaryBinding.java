/*
 * Binds the fragment_credit_summary layout and keeps only its RelativeLayout root. bind demands
 * eight children in a fixed order: the same first five ids as the cash summary binding, then
 * text_view_43, text_view_72 and text_view_73. It throws NullPointerException naming the first one
 * missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditSummaryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public FragmentCreditSummaryBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_credit_summary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCreditSummaryBinding bind(@NonNull View view) {
        // id tracks each lookup in turn so the closing throw can report it. The views found serve
        // only as presence checks.
        int id = R.id.text_view_6;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.text_view_7;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.text_view_8;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // The view with id divider has to be a TextView, as the cast would otherwise
                    // throw ClassCastException.
                    id = R.id.divider;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.relative_layout_4;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.text_view_43;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.text_view_72;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.text_view_73;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        // Only reached when all eight children exist; the root
                                        // must be a RelativeLayout.
                                        return new FragmentCreditSummaryBinding((RelativeLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups pass but text_view_43 is missing, id is left at
        // R.id.text_view_43 here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
