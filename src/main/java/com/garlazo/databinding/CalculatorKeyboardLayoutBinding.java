/*
 * Validates an inflated keypad layout rooted in a CardView. bind checks 22 child ids one after
 * another, mostly buttons plus two containers and an image, and throws with the resource name of
 * the first absent one. None of the children is stored: the binding keeps only the root, so code
 * that needs a key must find it through getRoot.
 */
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
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; with attachToParent true and parent null,
        // addView throws.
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
        missingId: {
            // Lookup order fixes which id is reported when several are missing: relative_layout_2
            // is checked first and button_40 last.
            id = R.id.relative_layout_2;
            // Each cast runs before its null test, so a found view of an unexpected type throws
            // ClassCastException rather than the missing-view error.
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Keys are checked as Button, so a Button subclass passes while any other view type
            // fails the cast.
            id = R.id.button_23;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_10;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_24;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // If both button_25 and button_31 are absent, the block breaks at button_25 and only
            // that name appears in the message.
            id = R.id.button_25;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_26;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_27;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_28;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.linear_layout_13;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_29;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_30;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_31;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_32;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_33;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_34;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_69;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_35;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_36;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_37;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_38;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_39;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // button_40 is the last check; passing it means every required view is present.
            id = R.id.button_40;
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Reached only after all 22 checks pass; the CardView cast throws if the root has
            // another type.
            return new CalculatorKeyboardLayoutBinding((CardView) rootView);
        }
        // getResourceName expands the int id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
