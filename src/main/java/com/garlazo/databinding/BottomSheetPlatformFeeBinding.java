package com.garlazo.databinding;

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

/**
 * Binding for the platform fee sheet. It keeps the confirm button, the fee amount text and a plain
 * View; two more texts are required but not stored.
 */
public final class BottomSheetPlatformFeeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton confirmButton;
    public final TextView feeAmountText;
    public final View view;

    public BottomSheetPlatformFeeBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.confirmButton = materialButton;
        this.feeAmountText = textView;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPlatformFeeBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and missingId tracks the current one so the error names
        // the first absent view.
        int missingId = 2131362417;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362417);
        if (materialButton != null) {
            missingId = 2131366573;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131366573);
            if (textView != null) {
                missingId = 2131366603;
                // Checked for presence only, so the layout must keep these two texts even though
                // nothing here holds them.
                if ((TextView) ViewBindings.findChildViewById(view, 2131366603) != null) {
                    missingId = 2131366978;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131366978) != null) {
                        missingId = 2131367272;
                        View childView = ViewBindings.findChildViewById(view, 2131367272);
                        if (childView != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            return new BottomSheetPlatformFeeBinding((ConstraintLayout) view, materialButton, textView, childView);
                        }
                    }
                }
            }
        }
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
        // Attaching happens after inflation via addView. The parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(2131558593, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
