/*
 * Binds a two-button dialog with a checkbox, two images, and title and message texts on a
 * ConstraintLayout root. inflate builds it from R.layout.dialog_buku_agen. bind finds the seven
 * required children and throws naming the first one absent; otherwise it stores all seven
 * alongside the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBukuAgenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    /**
     * Filled from the child with id tvTitle.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The buttons are positional: the first MaterialButton becomes positiveButton and the second
     * negativeButton, matching the order bind passes them.
     */
    public DialogBukuAgenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull CheckBox checkBox, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.checkBox = checkBox;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
    }

    @NonNull
    public static DialogBukuAgenBinding bind(@NonNull View view) {
        // Checked in the order positiveButton, negativeButton, checkBox, firstImage, secondImage,
        // tvTitle, messageText; i names the first that is missing.
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positiveButton);
        if (materialButton != null) {
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (materialButton2 != null) {
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.firstImage);
                    if (appCompatImageView != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.secondImage);
                        if (appCompatImageView2 != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (appCompatTextView != null) {
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messageText);
                                if (appCompatTextView2 != null) {
                                    // Reached only when all seven lookups succeeded, so every
                                    // @NonNull field receives a real view.
                                    return new DialogBukuAgenBinding((ConstraintLayout) view, materialButton, materialButton2, checkBox, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
                                }
                                i = R.id.messageText;
                            } else {
                                i = R.id.tvTitle;
                            }
                        } else {
                            i = R.id.secondImage;
                        }
                    } else {
                        i = R.id.firstImage;
                    }
                } else {
                    i = R.id.checkBox;
                }
            } else {
                i = R.id.negativeButton;
            }
        } else {
            i = R.id.positiveButton;
        }
        // Example: a layout missing both secondImage and messageText reports secondImage, since
        // the walk stops at the earlier id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBukuAgenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut that inflates with no parent and never attaches.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBukuAgenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot keeps the returned view as the dialog root. z decides the
        // attach below, and when it is true viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_buku_agen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
