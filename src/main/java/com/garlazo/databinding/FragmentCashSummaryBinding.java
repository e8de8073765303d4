/*
 * Binds the fragment_cash_summary layout but keeps only its RelativeLayout root. bind still
 * requires eight children by id, tested in a fixed order, and throws NullPointerException naming
 * the first one it can't find.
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

public final class FragmentCashSummaryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public FragmentCashSummaryBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCashSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCashSummaryBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cash_summary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCashSummaryBinding bind(@NonNull View view) {
        // id follows the current lookup, so the throw at the end reports the first id whose view
        // is missing. None of the views found are stored.
        int id = R.id.text_view_6;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.text_view_7;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.text_view_8;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // divider is cast to TextView, so a view of another type under that id fails
                    // with ClassCastException instead of the missing-view error.
                    id = R.id.divider;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.relative_layout_4;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.text_view_44;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.text_view_70;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.text_view_71;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // itself must be a RelativeLayout.
                                        return new FragmentCashSummaryBinding((RelativeLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if text_view_6 and text_view_7 exist but text_view_8 does not, id is
        // R.id.text_view_8 here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
