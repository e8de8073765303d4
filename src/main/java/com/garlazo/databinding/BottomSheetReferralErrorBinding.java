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
 * Binding that keeps the root, the action button and a plain View. Two texts are required but not
 * stored.
 */
public final class BottomSheetReferralErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final View view;

    public BottomSheetReferralErrorBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, View view) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.view = view;
    }

    @NonNull
    public static BottomSheetReferralErrorBinding bind(@NonNull View view) {
        // missingId follows each lookup, so the exception names the first missing view. The
        // success sheet looks up the same button, text and view IDs.
        int missingId = 2131362368;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362368);
        if (materialButton != null) {
            missingId = 2131366319;
            // Presence-only checks: the layout must contain both texts or bind throws.
            if ((TextView) ViewBindings.findChildViewById(view, 2131366319) != null) {
                missingId = 2131366978;
                if ((TextView) ViewBindings.findChildViewById(view, 2131366978) != null) {
                    missingId = 2131367276;
                    View childView = ViewBindings.findChildViewById(view, 2131367276);
                    if (childView != null) {
                        // The root is cast to ConstraintLayout, so a different root type fails
                        // here.
                        return new BottomSheetReferralErrorBinding((ConstraintLayout) view, materialButton, childView);
                    }
                }
            }
        }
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
        // If attachToParent is true, parent must not be null.
        View view = inflater.inflate(2131558595, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
