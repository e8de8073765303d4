/*
 * Binds a confirmation dialog whose ConstraintLayout root must hold confirm and cancel buttons
 * plus title and message texts. inflate builds it from R.layout.dialog_confirmation_blue. bind
 * verifies the four ids and returns a binding that exposes only the root.
 */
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

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogConfirmationBlueBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public DialogConfirmationBlueBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static DialogConfirmationBlueBinding bind(@NonNull View view) {
        // Checked in the order confirmBtn, titleText, messageText, cancelBtn; i keeps the first id
        // that is not found.
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.confirmBtn);
        if (materialButton != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
                if (textView2 != null) {
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelBtn);
                    if (materialButton2 != null) {
                        return new DialogConfirmationBlueBinding((ConstraintLayout) view);
                    }
                    // All three earlier lookups succeeded, so cancelBtn is the missing one.
                    i = R.id.cancelBtn;
                } else {
                    i = R.id.messageText;
                }
            } else {
                i = R.id.titleText;
            }
        } else {
            i = R.id.confirmBtn;
        }
        // Example: with confirmBtn absent, the message names confirmBtn and no other id is looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogConfirmationBlueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogConfirmationBlueBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_confirmation_blue, viewGroup, false);
        // A true z with a null viewGroup makes this addView call throw NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
