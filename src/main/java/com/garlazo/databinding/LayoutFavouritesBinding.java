/*
 * Binds layout_favourites and exposes only its ConstraintLayout root. inflate builds the tree and
 * calls bind. bind requires children with ids favourite_action_icon, payment_caption and
 * total_price_text, each a TextView. It throws NullPointerException naming the first one missing
 * before it wraps the root.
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

/**
 * ViewBinding for layout_favourites.xml
 */
public final class LayoutFavouritesBinding implements ViewBinding {
    /**
     * Root of the tree and the only view the binding holds; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutFavouritesBinding(
            @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavouritesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params only; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.layout_favourites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFavouritesBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.favourite_action_icon;
        TextView favouriteActionIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (favouriteActionIcon == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.payment_caption;
        TextView favouriteActionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (favouriteActionLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.total_price_text;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutFavouritesBinding(
                (ConstraintLayout) rootView);
    }

}
