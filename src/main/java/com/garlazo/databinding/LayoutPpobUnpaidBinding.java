/*
 * Binds the layout_ppob_unpaid layout to typed fields for its pay button, status icon and status
 * title, plus the root ConstraintLayout. It follows the same inflate-then-bind path as the other
 * bindings here, and bind rejects any tree that lacks one of its five required child IDs. The
 * constructor takes its arguments in a different order from the fields, with icon and title first
 * and the root third.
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

import com.google.android.material.button.MaterialButton;

public final class LayoutPpobUnpaidBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Found under R.id.text_recent_amount0.
     */
    @NonNull
    public final TextView statusTitle;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each parameter has a distinct type, so passing arguments in the wrong order fails to compile
     * instead of assigning views to the wrong fields.
     */
    public LayoutPpobUnpaidBinding(@NonNull ImageView statusIcon, @NonNull TextView statusTitle, @NonNull ConstraintLayout rootView, @NonNull MaterialButton payButton) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
    }

    @NonNull
    public static LayoutPpobUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPpobUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ppob_unpaid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpobUnpaidBinding bind(@NonNull View rootView) {
        // i tracks the ID under lookup so the exception can report the first one missing.
        int i = R.id.pay_button;
        MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pay_button);
        if (payButton != null) {
            i = R.id.status_icon;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.status_icon);
            if (statusIcon != null) {
                i = R.id.text_view_85;
                // text_view_85 and promo_text are presence-only checks; neither is stored.
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_85)) != null) {
                    i = R.id.promo_text;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.promo_text)) != null) {
                        i = R.id.text_recent_amount0;
                        TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_recent_amount0);
                        if (statusTitle != null) {
                            // Arguments follow the constructor's icon, title, root, button order,
                            // and the cast requires a ConstraintLayout root.
                            return new LayoutPpobUnpaidBinding(statusIcon, statusTitle, (ConstraintLayout) rootView, payButton);
                        }
                    }
                }
            }
        }
        // Thrown when any of the five lookups returns null, naming the resource held in i at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
