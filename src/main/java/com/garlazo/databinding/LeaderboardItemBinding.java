/*
 * Wraps the leaderboard_item layout: it inflates the layout or accepts an inflated root, then
 * requires six descendants to be present before it builds the binding. Five of them end up in
 * fields. The field called layout is the root view itself, and the lookup of middle_layout only
 * has to succeed for binding to continue. Any missing ID stops binding with a NullPointerException
 * that carries that ID's resource name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LeaderboardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    /**
     * Holds the same object as rootView, not a child view, because bind fills it by casting the
     * root.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView image;

    public LeaderboardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
            @NonNull ConstraintLayout layout, @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull ImageView image) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.layout = layout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that bind receives the layout root rather than the parent,
        // which inflate would return if attaching were left to it.
        View root = inflater.inflate(R.layout.leaderboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderboardItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Lookups run in a fixed order and the first null exits the block; if first_text and
        // middle_layout exist but second_text_4 does not, id is left at R.id.second_text_4 for the
        // message.
        missingId: {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // This cast happens before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when every child is present.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.middle_layout;
            // This lookup must find the view for binding to go on, although the constructor call
            // below does not take it.
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.second_text_4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The field name and the resource ID differ here: fourthText is bound from
            // fourth_text_2.
            id = R.id.fourth_text_2;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new LeaderboardItemBinding((ConstraintLayout) rootView, firstText, layout, secondText, thirdText,
                    fourthText, image
            );
        }
        // getResourceName returns the full package:type/entry form of the ID recorded at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
