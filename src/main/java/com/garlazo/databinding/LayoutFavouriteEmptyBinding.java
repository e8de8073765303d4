/*
 * Binds layout_favourite_empty, giving typed access to two MaterialButtons, an icon and two texts
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks each
 * required child id and throws NullPointerException with the resource name of the first one
 * absent; otherwise it builds the binding. bt_favourite is checked before the others, so if it and
 * another id are both missing, bt_favourite is the one reported.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for layout_favourite_empty.xml
 */
public final class LayoutFavouriteEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to id action_button_3.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Bound to id img_icon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Bound to id ui_component_static_view22.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound to id text_view11.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Bound to id bt_favourite; a separate button from actionButton.
     */
    @NonNull
    public final MaterialButton btFavourite;

    public LayoutFavouriteEmptyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
      @NonNull MaterialButton btFavourite) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.btFavourite = btFavourite;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutFavouriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavouriteEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params; attaching is done by addView below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_favourite_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFavouriteEmptyBinding bind(@NonNull View rootView) {
        // Referenced through the fully qualified com.garlazo.R, which is the same class as the
        // imported R.
        MaterialButton btFavourite = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.bt_favourite);
        if (btFavourite == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.bt_favourite)));
        }
        int id;
        id = R.id.action_button_3;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.img_icon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.ui_component_static_view22;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.text_view11;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutFavouriteEmptyBinding(
                (ConstraintLayout) rootView,
                actionButton,
                iconImage,
                titleText,
                messageText, btFavourite);
    }

}
