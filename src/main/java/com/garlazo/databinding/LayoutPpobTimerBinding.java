/*
 * Binds the layout_ppob_timer layout, keeping only its root ConstraintLayout and one TextView,
 * while still requiring two more TextViews to be present. inflate builds the view tree and then
 * bind validates it, so a layout missing a required ID fails when the binding is created rather
 * than later.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPpobTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView timerText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public LayoutPpobTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timerText) {
        this.rootView = rootView;
        this.timerText = timerText;
    }

    @NonNull
    public static LayoutPpobTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPpobTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; attaching is left to the addView call below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_ppob_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpobTimerBinding bind(@NonNull View rootView) {
        int i = R.id.name;
        TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
        if (timerText != null) {
            i = R.id.text_view5;
            // text_view5 and price_note are required but only checked; a layout lacking either one
            // throws even though no field refers to them.
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view5)) != null) {
                i = R.id.price_note;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.price_note)) != null) {
                    return new LayoutPpobTimerBinding((ConstraintLayout) rootView, timerText);
                }
            }
        }
        // i names the first ID whose lookup failed, e.g. R.id.price_note when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
