/*
 * Wraps the platform fee bottom sheet, exposing its confirm button, the fee amount text, the
 * separator and the root. inflate builds the tree and passes its root to bind. bind walks five
 * required child IDs in order and throws with the first one it cannot find.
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

public final class BottomSheetPlatformFeeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton confirmButton;
    public final TextView feeAmountText;
    public final View view;

    /**
     * Arguments are positional in field order: root, button, fee text, separator. bind passes them
     * exactly so.
     */
    public BottomSheetPlatformFeeBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.confirmButton = materialButton;
        this.feeAmountText = textView;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPlatformFeeBinding bind(@NonNull View view) {
        // missingId tracks the ID being looked up. If button_18 and text_view are found but
        // text_view5 is not, the exception names text_view5.
        int missingId = R.id.button_18;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_18);
        if (materialButton != null) {
            missingId = R.id.text_view;
            // The child with ID text_view becomes feeAmountText.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (textView != null) {
                missingId = R.id.text_view5;
                // text_view5 and title_text must exist but are not stored.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view5) != null) {
                    missingId = R.id.title_text;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                        missingId = R.id.separator_view;
                        View childView = ViewBindings.findChildViewById(view, R.id.separator_view);
                        if (childView != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return new BottomSheetPlatformFeeBinding((ConstraintLayout) view, materialButton, textView, childView);
                        }
                    }
                }
            }
        }
        // Thrown on the first null lookup, naming that ID's resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetPlatformFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetPlatformFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; attaching is a separate step so bind
        // gets the inflated root.
        View view = inflater.inflate(R.layout.bottom_sheet_platform_fee, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
