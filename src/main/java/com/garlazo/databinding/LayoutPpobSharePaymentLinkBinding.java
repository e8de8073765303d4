package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one inflated share-payment-link layout. Every field is non-null once built,
 * because bind throws rather than return a partial binding.
 */
public final class LayoutPpobSharePaymentLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText linkInput;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView statusText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public LayoutPpobSharePaymentLinkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText linkInput, @NonNull MaterialButton shareButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.linkInput = linkInput;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.statusText = statusText;
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root, not the
        // parent. The parent is still passed so the root's layout params are built against it.
        View root = inflater.inflate(2131559074, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding bind(@NonNull View rootView) {
        // i is set to each id just before it is looked up, so the exception below names the first
        // view that is absent.
        int i = 2131364155;
        EditText linkInput = (EditText) ViewBindings.findChildViewById(rootView, 2131364155);
        if (linkInput != null) {
            i = 2131365096;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131365096);
            if (shareButton != null) {
                i = 2131366219;
                // Several ids are only checked for presence and kept in no field. The layout must
                // still contain them or bind throws.
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131366219)) != null) {
                    i = 2131366220;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366220);
                    if (titleText != null) {
                        i = 2131366397;
                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131366397)) != null) {
                            i = 2131366607;
                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131366607)) != null) {
                                i = 2131366609;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366609);
                                if (subtitleText != null) {
                                    i = 2131366613;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131366613)) != null) {
                                        i = 2131366614;
                                        TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, 2131366614);
                                        if (infoText != null) {
                                            i = 2131366689;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131366689);
                                            if (statusText != null) {
                                                // The root must be a ConstraintLayout. A root of any
                                                // other type fails here with a ClassCastException,
                                                // after every lookup has passed.
                                                return new LayoutPpobSharePaymentLinkBinding((ConstraintLayout) rootView, linkInput, shareButton, titleText, subtitleText, infoText, statusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
