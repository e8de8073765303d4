package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for calculator_keyboard_layout. Twenty-two child views are required (19 buttons,
 * one RelativeLayout, one ImageView, one LinearLayout), but none is stored; only the CardView root
 * is exposed.
 */
public final class CalculatorKeyboardLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public CalculatorKeyboardLayoutBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the layout root is returned. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.calculator_keyboard_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorKeyboardLayoutBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookups run in the listed order and stop at the first miss, so only one missing id is
        // ever reported.
        missingId: {
            id = 2131362519;
            // The result is only compared with null, but the cast still executes. A view of
            // another type under this id throws ClassCastException.
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362803;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363064;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363118;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363177;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363219;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363394;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363423;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364000;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364362;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364419;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364489;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364657;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365077;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365690;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365795;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365799;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365805;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365970;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131367094;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131367095;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131367381;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws.
            return new CalculatorKeyboardLayoutBinding((CardView) rootView);
        }
        // id holds the failed lookup's id, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
