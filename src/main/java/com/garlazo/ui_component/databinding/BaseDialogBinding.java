/*
 * Maps the base dialog layout's seven children to typed fields: two buttons, an image, a text
 * input, a close icon, and message and title text. inflate creates the layout detached, adds it to
 * the parent if asked, and hands it to bind. bind resolves the children in field order and throws
 * NullPointerException naming the first ID it cannot find. Instances come only from bind, so a
 * held binding always has every view present.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class BaseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnActionOne;

    @NonNull
    public final MaterialButton btnActionTwo;

    @NonNull
    public final ImageView dialogImage;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private BaseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnActionOne, @NonNull MaterialButton btnActionTwo,
            @NonNull ImageView dialogImage, @NonNull EditText etInput, @NonNull ImageView ivClose,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionOne = btnActionOne;
        this.btnActionTwo = btnActionTwo;
        this.dialogImage = dialogImage;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false; the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflated root as the return value; with true the inflater
        // would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.base_dialog, parent, false);
        // A true flag with a null parent fails on addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogBinding bind(@NonNull View rootView) { 
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and landing on the
        // throw below.
        missingId: {
            id = R.id.btn_action_one;
            // A view that carries the ID but has another type fails the cast with
            // ClassCastException rather than with the missing-view error.
            MaterialButton btnActionOne = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnActionOne == null) {
                break missingId;
            }

            id = R.id.btn_action_two;
            MaterialButton btnActionTwo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnActionTwo == null) {
                break missingId;
            }

            id = R.id.dialogImage;
            ImageView dialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            // The root cast happens only here, after all seven lookups, so a wrong root type is
            // reported only once the children are confirmed present.
            return new BaseDialogBinding((ConstraintLayout) rootView, btnActionOne, btnActionTwo, dialogImage,
                    etInput, ivClose, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
