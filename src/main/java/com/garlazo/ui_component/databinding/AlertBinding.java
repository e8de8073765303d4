/*
 * Gives typed access to the children of the alert layout. inflate builds the layout, optionally
 * adds it to a parent, then calls bind. bind looks up each required child by ID in a fixed order
 * and throws as soon as one is absent; it calls the private constructor only when every lookup
 * succeeds. clBase is not a looked-up child but the root itself, so it and getRoot() return the
 * same object.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class AlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier actionBarrier;

    @NonNull
    public final ConstraintLayout clBase;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final TextView tvActionBtn;

    @NonNull
    public final AppCompatTextView tvAlertText;

    /**
     * Private, so bind is the only way to build one, and every field is set from a successful
     * lookup.
     */
    private AlertBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier actionBarrier,
            @NonNull ConstraintLayout clBase, @NonNull AppCompatImageView ivLeft,
            @NonNull AppCompatImageView ivRight, @NonNull TextView tvActionBtn,
            @NonNull AppCompatTextView tvAlertText) {
        this.rootView = rootView;
        this.actionBarrier = actionBarrier;
        this.clBase = clBase;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvActionBtn = tvActionBtn;
        this.tvAlertText = tvAlertText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive layout parameters from, so the
        // root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so bind runs on the
        // inflated view itself; attaching happens on the next line instead.
        View root = inflater.inflate(R.layout.alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertBinding bind(@NonNull View rootView) { 
        // Holds the ID of the lookup in progress, so after a break it names the child that was
        // missing; for example, if iv_left is absent the error names iv_left.
        int id;
        missingId: {
            id = R.id.action_barrier;
            Barrier actionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (actionBarrier == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException before the
            // remaining children are checked.
            ConstraintLayout clBase = (ConstraintLayout) rootView;

            id = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_action_btn;
            TextView tvActionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActionBtn == null) {
                break missingId;
            }

            id = R.id.tv_alert_text;
            AppCompatTextView tvAlertText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlertText == null) {
                break missingId;
            }

            return new AlertBinding((ConstraintLayout) rootView, actionBarrier, clBase, ivLeft,
                    ivRight, tvActionBtn, tvAlertText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
