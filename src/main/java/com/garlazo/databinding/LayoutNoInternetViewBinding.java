/*
 * Binds the no-internet view layout, exposing its button, its root and an alias of that root as
 * typed fields. The inflate overloads inflate the layout and delegate to bind, which checks four
 * child IDs in order and throws, naming the first one missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNoInternetViewBinding implements ViewBinding {
    public final AppCompatButton button;
    /**
     * Set by bind to the same object as rootView, so changes through either field affect one view.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    public LayoutNoInternetViewBinding(ConstraintLayout rootView, AppCompatButton button, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_internet_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoInternetViewBinding bind(@NonNull View rootView) {
        // id follows each lookup so the closing throw can report the one that failed. If the icon
        // is absent, for instance, id is R.id.icon_6 at the throw.
        int id = R.id.button_10;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_10);
        if (button != null) {
            id = R.id.icon_6;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_6);
            if (icon != null) {
                // No lookup is made here: the content layout is the root itself, cast once more.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.subtitle_text_12;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_12);
                if (subtitleText != null) {
                    id = R.id.title_text_32;
                    // The subtitle and title text views must exist for bind to succeed, but only
                    // the button and the root reach the binding.
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_text_32);
                    if (titleText != null) {
                        return new LayoutNoInternetViewBinding((ConstraintLayout) rootView, button, contentLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // current id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
