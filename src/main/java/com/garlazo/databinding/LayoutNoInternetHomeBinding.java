/*
 * Binds the no-internet home layout to typed fields, so callers reach its button, toolbar and
 * title text without repeated lookups. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind looks up each required child by ID in a fixed order and throws on the
 * first one that is absent. It also requires an image, a subtitle and a second text view that it
 * then discards, so the layout must still contain those views even though no field keeps them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutNoInternetHomeBinding implements ViewBinding {
    /**
     * Cast from whatever view bind receives, so the layout's top element must be a
     * ConstraintLayout, otherwise bind throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Only stores the references and does no lookups or checks; bind is the path that guarantees
     * every argument is non-null.
     */
    public LayoutNoInternetHomeBinding(ConstraintLayout rootView, MaterialButton button, Toolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNoInternetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoInternetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params; attachToRoot stays false so
        // the view is added separately below and bind always receives the inflated layout root.
        View root = inflater.inflate(R.layout.layout_no_internet_home, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoInternetHomeBinding bind(@NonNull View rootView) {
        // id always holds the ID being checked, so the single throw at the end names the view that
        // was missing. For example, if the toolbar lookup returns null, control falls through with
        // id still equal to R.id.toolbar_10.
        int id = R.id.button_8;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_8);
        if (button != null) {
            id = R.id.icon_image_13;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image_13);
            if (iconImage != null) {
                id = R.id.toolbar_10;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_10);
                if (toolbar != null) {
                    id = R.id.subtitle_text_9;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_9);
                    if (subtitleText != null) {
                        id = R.id.text_5;
                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_5);
                        if (text != null) {
                            id = R.id.tv_date;
                            // The titleText field is filled from the tv_date view, not from a
                            // title ID.
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                            if (titleText != null) {
                                return new LayoutNoInternetHomeBinding((ConstraintLayout) rootView, button, toolbar, titleText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
