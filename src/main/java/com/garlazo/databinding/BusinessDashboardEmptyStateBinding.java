/*
 * Holds typed references to the five children of a screen rooted in a ConstraintLayout. bind looks
 * each child up by id, stops at the first absent one and throws with its resource name; otherwise
 * it builds the binding with all five views, which the constructor stores as final fields. Both
 * inflate overloads end in bind, so a layout that lacks a child fails during inflation.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BusinessDashboardEmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView illustration;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters run root, button, image, then three texts; bind passes them in this same order,
     * so reordering either side swaps which TextView each field holds.
     */
    public BusinessDashboardEmptyStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView illustration,
            @NonNull TextView titleText, @NonNull TextView descriptionText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.illustration = illustration;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDashboardEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessDashboardEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.business_dashboard_empty_state, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessDashboardEmptyStateBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.action_button_11;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast here, after the button check but before the rest, so a root that is
            // not a ConstraintLayout throws ClassCastException only once the button was found.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.illustration_2;
            AppCompatImageView illustration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            // Ids and fields do not share names: tv_content_dialog fills titleText, text_footer
            // fills descriptionText and total fills footerText.
            id = R.id.tv_content_dialog;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.text_footer;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.total;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new BusinessDashboardEmptyStateBinding(rootView2, actionButton,
                    illustration, titleText, descriptionText, footerText);
        }
        // id always holds the last id tried, which is the missing one, and getResourceName turns
        // that int into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
