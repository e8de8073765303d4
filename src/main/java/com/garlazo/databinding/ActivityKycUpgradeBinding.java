/*
 * Wraps the inflated KYC upgrade layout and gives typed access to its root ConstraintLayout plus
 * one MaterialButton, one ImageView and one TextView. Both inflate overloads build the view tree
 * from R.layout.activity_kyc_upgrade and pass it to bind. bind checks that each required child id
 * is present before it constructs the object. Many children are checked but not kept as fields, so
 * removing any of them from the layout still makes bind throw.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityKycUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the view with id R.id.button_20, not from an id called button.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * Set from the view with id R.id.back_button.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Set from the view with id R.id.text_view; the other TextViews that bind checks are not kept.
     */
    @NonNull
    public final TextView textView;

    /**
     * The parameter order is image view, text view, root, button, which differs from the field
     * order; bind passes its arguments in exactly this order.
     */
    public ActivityKycUpgradeBinding(@NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same view that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityKycUpgradeBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that was
        // missing. For example, if button_20 is absent, the two lookups before it succeed and
        // control jumps to the exception code with id equal to R.id.button_20. Later ids are never
        // looked up.
        missingId: {
            id = R.id.back_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.constraint_layout_4;
            // The result is only tested for presence; the view is not stored, but its absence
            // still fails the bind.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.button_20;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.content_layout_3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_20;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.top_icon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_24;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_25;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_32;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.image_view_33;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.constraint_layout_24;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.constraint_layout_25;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.constraint_layout_27;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.constraint_layout_28;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.transaction_print;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.transaction_report;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.scroll_view_6;
            if ((ScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.top_bar_placeholder;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_81;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_90;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_92;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_trash_icon;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.item3_sub_title_tv;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_141;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.title_text;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout throws ClassCastException, not the missing-view exception.
            return new ActivityKycUpgradeBinding(imageView, textView, (ConstraintLayout) rootView, button);
        }
        // getResourceName returns the "package:type/entry" form of the failed id, so the message
        // names the missing view by its layout id, not by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityKycUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKycUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it. Passing false
        // makes inflate return the layout root itself rather than parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_kyc_upgrade, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree goes through the same checks as an externally supplied root, so a layout
        // without a required id fails at this point.
        return bind(root);
    }
}
