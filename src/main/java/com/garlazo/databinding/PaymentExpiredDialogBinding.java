/*
 * Binds a ConstraintLayout dialog, keeping only its BukuButton while still requiring an image and
 * two text views to be present. bind walks four lookups in a nested chain and throws
 * NullPointerException naming the first absent ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class PaymentExpiredDialogBinding implements ViewBinding {
    /**
     * The button is taken from ID button_4.
     */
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
        // attachToParent true needs a non-null parent, since the view is added with addView after
        // inflating unattached.
        View root = inflater.inflate(R.layout.payment_expired_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentExpiredDialogBinding bind(@NonNull View rootView) {
        int i = R.id.button_4;
        BukuButton button = (BukuButton) ViewBindings.findChildViewById(rootView, R.id.button_4);
        if (button != null) {
            // image_view_28, total_price_text and title_text are checked only for presence and
            // then dropped, so the layout must still contain them.
            i = R.id.image_view_28;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_28)) != null) {
                i = R.id.total_price_text;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text)) != null) {
                    i = R.id.title_text;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text)) != null) {
                        // The root cast happens after all four lookups pass, so a root that is not
                        // a ConstraintLayout fails with ClassCastException.
                        return new PaymentExpiredDialogBinding((ConstraintLayout) rootView, button);
                    }
                }
            }
        }
        // i names the last ID tried; with button_4 present and image_view_28 missing, the message
        // names image_view_28.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
