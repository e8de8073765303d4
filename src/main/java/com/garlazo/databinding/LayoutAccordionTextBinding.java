/*
 * Binds the layout_accordion_text layout, a ConstraintLayout root with an arrow image, a progress
 * bar and a title text. bind casts the root first, then looks up the three children in order and
 * returns a binding holding all of them. A missing child produces a NullPointerException naming
 * its id, and inflate only builds the tree and hands it to bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAccordionTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView titleText;

    public LayoutAccordionTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowImage, @NonNull ProgressBar loadingBar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccordionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccordionTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is left to the flag below, which
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.layout_accordion_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccordionTextBinding bind(@NonNull View rootView) {
        // Because this cast runs before any lookup, a root that is not a ConstraintLayout fails
        // with ClassCastException even when all children are present, and before any missing-id
        // message can be built.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrow_image;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.loading_bar_4;
            // This is checked after arrow_image, so if both are missing the message names
            // arrow_image.
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.title_text_38;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutAccordionTextBinding(rootLayout, arrowImage, loadingBar, titleText);
        }
        // Only reachable by break, with id set to the view that was not found, for example
        // title_text_38.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
