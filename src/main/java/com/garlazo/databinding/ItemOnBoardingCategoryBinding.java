/*
 * Binds the item_on_boarding_category layout, exposing its root ConstraintLayout, two ImageViews
 * named icon and badge, a title TextView and a thumbnail ImageView. inflate creates the view tree
 * and defers to bind. bind looks up each child in a fixed order and returns the binding only when
 * all six lookups succeed, including two guidelines that are checked but not kept.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemOnBoardingCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView thumbnail;

    public ItemOnBoardingCategoryBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView icon, @NonNull ImageView badge,
                                         @NonNull TextView title, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnBoardingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnBoardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout parameters. With
        // attachToParent true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_on_boarding_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnBoardingCategoryBinding bind(@NonNull View rootView) {
        int id;
        // No explicit break is needed here: a failed check falls out of the nested ifs, leaving id
        // at the view that was missing.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.badge;
                ImageView badge = ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Guidelines are invisible positioning helpers in a ConstraintLayout; both
                        // guidelines are required here but are not stored in the binding.
                        id = R.id.top_guideline;
                        Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
                        if (topGuideline != null) {
                            id = R.id.thumbnail;
                            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                            if (thumbnail != null) {
                                id = R.id.bottom_guideline;
                                Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
                                if (bottomGuideline != null) {
                                    // This is reached only after all six lookups succeed; a root
                                    // that is not a ConstraintLayout throws ClassCastException
                                    // here.
                                    return new ItemOnBoardingCategoryBinding((ConstraintLayout) rootView,
                                            icon, badge, title, thumbnail);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if icon, badge and title exist but top_guideline does not, id still holds
        // R.id.top_guideline and the message names that resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
