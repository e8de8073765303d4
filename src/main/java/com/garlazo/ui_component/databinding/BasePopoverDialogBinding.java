/*
 * Binds the popover dialog layout, with one action button, a close icon, a popover image, and
 * title and message text, to typed fields. inflate and its one-argument overload both end in bind,
 * which checks the five children in order and raises NullPointerException for the first absent ID.
 * On success the root, cast to ConstraintLayout, becomes getRoot().
 */
package com.garlazo.ui_component.databinding;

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

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class BasePopoverDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnActionOne;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPopover;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: callers get instances from inflate or bind, never by passing views in directly.
     */
    private BasePopoverDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnActionOne, @NonNull ImageView ivClose,
            @NonNull ImageView ivPopover, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionOne = btnActionOne;
        this.ivClose = ivClose;
        this.ivPopover = ivPopover;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasePopoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasePopoverDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; when attachToParent is true
        // the root is added to parent right after, and a null parent then throws.
        View root = inflater.inflate(R.layout.base_popover_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasePopoverDialogBinding bind(@NonNull View rootView) { 
        int id;
        // The labelled block turns any null lookup into a jump to the error path without nested
        // ifs.
        missingId: {
            id = R.id.btn_action_one;
            MaterialButton btnActionOne = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnActionOne == null) {
                break missingId;
            }

            // Checks stop at the first miss; for example, if both iv_close and tv_title are
            // absent, only iv_close is reported because id still holds it.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_popover;
            ImageView ivPopover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPopover == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BasePopoverDialogBinding((ConstraintLayout) rootView, btnActionOne, ivClose,
                    ivPopover, tvMessage, tvTitle);
        }
        // getResourceName returns the full name in package:type/entry form, which makes the
        // message point at the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
