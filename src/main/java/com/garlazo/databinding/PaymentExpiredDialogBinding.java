package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.button.BukuButton;

/**
 * Only the button is exposed, although bind also requires an image and two TextViews to exist in
 * the layout.
 */
public final class PaymentExpiredDialogBinding implements ViewBinding {
    public final BukuButton button;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentExpiredDialogBinding(ConstraintLayout rootLayout, BukuButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentExpiredDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the dialog's own root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(2131559236, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentExpiredDialogBinding bind(@NonNull View rootView) {
        int i = 2131362140;
        BukuButton button = (BukuButton) ViewBindings.findChildViewById(rootView, 2131362140);
        if (button != null) {
            i = 2131363867;
            // The image and the two TextViews below are checked for presence only and then
            // discarded.
            if (((ImageView) ViewBindings.findChildViewById(rootView, 2131363867)) != null) {
                i = 2131366941;
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131366941)) != null) {
                    i = 2131366978;
                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131366978)) != null) {
                        // The cast runs after all four lookups succeed, so a wrong root type is
                        // reported only when every child exists.
                        return new PaymentExpiredDialogBinding((ConstraintLayout) rootView, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
