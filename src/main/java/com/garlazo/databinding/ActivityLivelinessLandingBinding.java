/*
 * Wraps the inflated liveliness landing layout and exposes its ConstraintLayout root, a
 * MaterialButton, a nested ToolbarBinding and three placeholder Views. The inflate overloads
 * inflate R.layout.activity_liveliness_landing and pass the root to bind. bind checks each
 * required child id in a fixed order and constructs the object only when all are found. Most image
 * and text views it checks are not kept as fields, but their absence still makes binding fail.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityLivelinessLandingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * A nested binding created from the view with id R.id.toolbar_binding, not from an id named
     * toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Kept as plain View; bind applies no narrower type to the three placeholder views.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final View placeholderView2;

    @NonNull
    public final View placeholderView3;

    /**
     * Parameters match the field declaration order, and bind passes its arguments in that order.
     */
    public ActivityLivelinessLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull ToolbarBinding toolbar,
            @NonNull View placeholderView, @NonNull View placeholderView2,
            @NonNull View placeholderView3) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.placeholderView = placeholderView;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityLivelinessLandingBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A missing id exits this labelled block with id still set to it, and no later lookup
        // runs. For example, if R.id.nested_scroll_view is missing, the button, toolbar and five
        // image-view lookups succeed first, and the error names nested_scroll_view.
        missingId: {
            id = R.id.material_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.toolbar_binding;
            // The toolbar is looked up as a plain View so that a missing include is reported
            // through id like any other view.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the toolbar view is found, so ToolbarBinding.bind never gets null
            // from here.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.app_compat_image_view_4;
            // The five image views are required but only checked for presence; none is stored.
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view_7;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view_8;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view_9;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view_20;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_100;
            // The text views from here down to text_view_163 are likewise required but not kept.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_101;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_footer;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_129;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_130;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_131;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_163;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.placeholder_view2;
            View placeholderView2 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView2 == null) {
                break missingId;
            }

            id = R.id.placeholder_view3;
            View placeholderView3 = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView3 == null) {
                break missingId;
            }

            // The cast runs after every lookup succeeds, so a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view exception.
            return new ActivityLivelinessLandingBinding((ConstraintLayout) rootView, button, toolbar, placeholderView, placeholderView2, placeholderView3);
        }
        // The id's resource name, in "package:type/entry" form, identifies the missing view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityLivelinessLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivelinessLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; false keeps inflate returning the layout
        // root itself, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_liveliness_landing, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
