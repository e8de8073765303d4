/*
 * Binds the layout_printer_snackbar layout to two icon views and two text views under a
 * ConstraintLayout root. bind looks up the four IDs in turn and throws naming the first one
 * missing. icon and title use AppCompat types, so the views at those IDs must be
 * AppCompatImageView and AppCompatTextView or subclasses of them. messageText and iconImage accept
 * any TextView and ImageView.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPrinterSnackbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.icon_5.
     */
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Found under R.id.title_13.
     */
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconImage;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public LayoutPrinterSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title, @NonNull TextView messageText, @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static LayoutPrinterSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPrinterSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_printer_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrinterSnackbarBinding bind(@NonNull View rootView) {
        int i = R.id.icon_5;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_5);
        if (icon != null) {
            i = R.id.title_13;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_13);
            if (title != null) {
                // The fully qualified R is the same class as the imported one; i is set first and
                // then reused as the lookup ID.
                i = com.garlazo.R.id.message_text;
                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (messageText != null) {
                    i = com.garlazo.R.id.icon_image;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (iconImage != null) {
                        // Built only after all four lookups succeed; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new LayoutPrinterSnackbarBinding((ConstraintLayout) rootView, icon, title, messageText, iconImage);
                    }
                }
            }
        }
        // The message names the resource in i, e.g. R.id.message_text when that view alone is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
