/*
 * Binds layout_favourite_shimmer, a ConstraintLayout root with five placeholder views. inflate
 * creates the tree and calls bind, which finds each placeholder by id in order. bind throws
 * NullPointerException naming the first id it cannot find; otherwise it passes the root and all
 * five placeholders to the constructor. Placeholders are held as plain View, so any view type with
 * the matching id satisfies bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for layout_favourite_shimmer.xml
 */
public final class LayoutFavouriteShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to id first_placeholder; the other four follow the same naming, from second to fifth.
     */
    @NonNull
    public final View firstPlaceholder;

    @NonNull
    public final View secondPlaceholder;

    @NonNull
    public final View thirdPlaceholder;

    @NonNull
    public final View fourthPlaceholder;

    @NonNull
    public final View fifthPlaceholder;

    /**
     * Placeholders are positional and all View, so their order here must match the order bind
     * passes them in.
     */
    public LayoutFavouriteShimmerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View firstPlaceholder,
            @NonNull View secondPlaceholder,
            @NonNull View thirdPlaceholder,
            @NonNull View fourthPlaceholder,
            @NonNull View fifthPlaceholder) {
        this.rootLayout = rootLayout;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.thirdPlaceholder = thirdPlaceholder;
        this.fourthPlaceholder = fourthPlaceholder;
        this.fifthPlaceholder = fifthPlaceholder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutFavouriteShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFavouriteShimmerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for layout params only. addView attaches it and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_favourite_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFavouriteShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is searched with findChildViewById under rootView. The first id not found ends
        // bind with an exception, and later ids are not checked.
        id = R.id.first_placeholder;
        View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (firstPlaceholder == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.second_placeholder;
        View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (secondPlaceholder == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.third_placeholder;
        View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (thirdPlaceholder == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.fourth_placeholder;
        View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (fourthPlaceholder == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.fifth_placeholder;
        View fifthPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (fifthPlaceholder == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutFavouriteShimmerBinding(
                (ConstraintLayout) rootView,
                firstPlaceholder,
                secondPlaceholder,
                thirdPlaceholder,
                fourthPlaceholder,
                fifthPlaceholder);
    }

}
