/*
 * Binds a dialog with positive and negative buttons, title and message texts, and an overlay view
 * on a ConstraintLayout root. inflate builds the tree from R.layout.dialog_buku. bind checks those
 * five ids in order and keeps the overlay and the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBukuBinding implements ViewBinding {

    /**
     * Child found under overlayView. bind creates the binding only after that lookup returns
     * non-null, even though the constructor parameter carries no annotation.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the overlay first and the root second, the reverse of the field declarations.
     */
    public DialogBukuBinding(View view, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.overlayView = view;
    }

    @NonNull
    public static DialogBukuBinding bind(@NonNull View view) {
        // i records which of positiveButton, negativeButton, titleText, messageText or overlayView
        // was missing first.
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positiveButton);
        if (materialButton != null) {
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (materialButton2 != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
                    if (textView2 != null) {
                        View overlay = ViewBindings.findChildViewById(view, R.id.overlayView);
                        if (overlay != null) {
                            return new DialogBukuBinding(overlay, (ConstraintLayout) view);
                        }
                        // Every earlier child was found, so only the overlay is absent here.
                        i = R.id.overlayView;
                    } else {
                        i = R.id.messageText;
                    }
                } else {
                    i = R.id.titleText;
                }
            } else {
                i = R.id.negativeButton;
            }
        } else {
            i = R.id.positiveButton;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBukuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBukuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_buku, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
