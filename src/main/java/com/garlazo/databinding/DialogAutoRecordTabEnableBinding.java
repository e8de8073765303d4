/*
 * Binds the dialog that offers to enable auto record. Its ConstraintLayout root must contain
 * cancel and enable buttons, an inner layout container, and title and message texts. inflate
 * builds it from R.layout.dialog_auto_record_tab_enable. bind verifies those five ids before
 * returning a binding that exposes only the root.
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

public final class DialogAutoRecordTabEnableBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public DialogAutoRecordTabEnableBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static DialogAutoRecordTabEnableBinding bind(@NonNull View view) {
        // Lookup order is cancelButton, enableButton, layoutContainer, messageTextView,
        // titleTextView; i records whichever fails first.
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelButton);
        if (materialButton != null) {
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.enableButton);
            if (materialButton2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContainer);
                if (constraintLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageTextView);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (textView2 != null) {
                            // The root is cast rather than searched, so it must itself be a
                            // ConstraintLayout, separate from the layoutContainer child.
                            return new DialogAutoRecordTabEnableBinding((ConstraintLayout) view);
                        }
                        i = R.id.titleTextView;
                    } else {
                        i = R.id.messageTextView;
                    }
                } else {
                    i = R.id.layoutContainer;
                }
            } else {
                i = R.id.enableButton;
            }
        } else {
            i = R.id.cancelButton;
        }
        // Example: with both buttons and the container present but messageTextView absent, the
        // message names messageTextView and titleTextView is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogAutoRecordTabEnableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAutoRecordTabEnableBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_auto_record_tab_enable, viewGroup, false);
        // A true z requires a non-null viewGroup, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
