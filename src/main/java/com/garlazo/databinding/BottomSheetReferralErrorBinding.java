/*
 * Wraps the referral error bottom sheet, exposing its action button, the child with ID view, and
 * the root. inflate builds the tree and passes its root to bind. bind checks four child IDs in
 * order, keeps two of them, and throws with the first ID that is missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetReferralErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final View view;

    /**
     * Positional arguments: root, button, then the child with ID view, the order bind uses.
     */
    public BottomSheetReferralErrorBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, View view) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.view = view;
    }

    @NonNull
    public static BottomSheetReferralErrorBinding bind(@NonNull View view) {
        // material_button is checked first. If it is missing, the exception names it and the later
        // IDs are never looked up.
        int missingId = R.id.material_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button);
        if (materialButton != null) {
            missingId = R.id.tv_content_dialog;
            // tv_content_dialog and title_text must exist but are not stored.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_content_dialog) != null) {
                missingId = R.id.title_text;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                    missingId = R.id.view;
                    View childView = ViewBindings.findChildViewById(view, R.id.view);
                    if (childView != null) {
                        // The root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        return new BottomSheetReferralErrorBinding((ConstraintLayout) view, materialButton, childView);
                    }
                }
            }
        }
        // Thrown on the first null lookup; missingId still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetReferralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetReferralErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attaching is done separately below so bind sees the
        // inflated root.
        View view = inflater.inflate(R.layout.bottom_sheet_referral_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
