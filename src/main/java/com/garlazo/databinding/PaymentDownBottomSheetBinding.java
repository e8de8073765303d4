/*
 * Binds a ConstraintLayout bottom sheet with a button, two images and two texts, and keeps every
 * view that bind looks up. inflate creates the root, and bind checks five IDs in a nested chain.
 * It updates a local before each lookup so the closing throw names the first missing one.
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

public final class PaymentDownBottomSheetBinding implements ViewBinding {
    /**
     * button, firstImage and secondImage come from IDs button_view, image_view and close_icon;
     * firstText and secondText come from first_text_9 and second_text_7.
     */
    public final MaterialButton button;
    public final ImageView firstImage;
    public final TextView firstText;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final ImageView secondImage;
    public final TextView secondText;

    public PaymentDownBottomSheetBinding(ConstraintLayout rootLayout, MaterialButton button, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentDownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDownBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.payment_down_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDownBottomSheetBinding bind(@NonNull View rootView) {
        // i is set before each lookup. If button_view and image_view resolve but close_icon does
        // not, the exception names close_icon.
        int i = R.id.button_view;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_view);
        if (button != null) {
            i = R.id.image_view;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (firstImage != null) {
                i = R.id.close_icon;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_icon);
                if (secondImage != null) {
                    i = R.id.first_text_9;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_text_9);
                    if (firstText != null) {
                        i = R.id.second_text_7;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text_7);
                        if (secondText != null) {
                            // Reached only after all five lookups succeed; a root that is not a
                            // ConstraintLayout fails the cast with ClassCastException.
                            return new PaymentDownBottomSheetBinding((ConstraintLayout) rootView, button, firstImage, secondImage, firstText, secondText);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
