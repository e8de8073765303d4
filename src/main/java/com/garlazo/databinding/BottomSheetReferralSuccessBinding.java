/*
 * Wraps the referral success bottom sheet, exposing its action button, the child with ID view, and
 * the root. inflate creates the tree and passes its root to bind. bind requires five children in a
 * fixed order, keeps two, and throws naming the first one missing. Its lookups match the referral
 * error sheet plus one more required image with ID close.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetReferralSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final View view;

    /**
     * Positional arguments: root, button, then the child with ID view, matching the call in bind.
     */
    public BottomSheetReferralSuccessBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, View view) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.view = view;
    }

    @NonNull
    public static BottomSheetReferralSuccessBinding bind(@NonNull View view) {
        // missingId is set before each lookup. For example, if material_button is found but close
        // is not, the exception names close.
        int missingId = R.id.material_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button);
        if (materialButton != null) {
            missingId = R.id.close;
            // The close image is only checked for presence; no field keeps it.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close) != null) {
                missingId = R.id.tv_content_dialog;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_content_dialog) != null) {
                    missingId = R.id.title_text;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                        missingId = R.id.view;
                        View childView = ViewBindings.findChildViewById(view, R.id.view);
                        if (childView != null) {
                            // The root is cast to ConstraintLayout, so another root type throws
                            // ClassCastException even when every child was found.
                            return new BottomSheetReferralSuccessBinding((ConstraintLayout) view, materialButton, childView);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource entry name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetReferralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching happens below, so bind gets
        // the inflated root.
        View view = inflater.inflate(R.layout.bottom_sheet_referral_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
