/*
 * Binds layout_entry_point_refree, exposing its ConstraintLayout root and two text views. inflate
 * creates the tree and calls bind. bind takes the root itself as the container, then checks each
 * required child id in order and throws NullPointerException naming the first one missing.
 */
package com.garlazo.databinding;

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
import com.garlazo.R;

/**
 * ViewBinding for layout_entry_point_refree.xml
 */
public final class LayoutEntryPointRefreeBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to id txt_ats_label, not to a view whose id matches the field name.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound to id tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    public LayoutEntryPointRefreeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEntryPointRefreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEntryPointRefreeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent only for layout params. addView attaches it and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_entry_point_refree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEntryPointRefreeBinding bind(@NonNull View rootView) {
        int id;
        // The root view is the container, so the layout root must be a ConstraintLayout or this
        // cast throws ClassCastException.
        ConstraintLayout refereeContainer = (ConstraintLayout) rootView;
        id = R.id.view_icon;
        ConstraintLayout viewIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewIcon == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.icon_image_8;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_arrow;
        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_ats_label;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          // The message uses R.id.tv_title directly rather than id, which holds the same value at
          // this point.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }

        return new LayoutEntryPointRefreeBinding(
                refereeContainer,
                titleText, tvTitle);
    }

}
