/*
 * Wraps marketing_status_card_layout and checks the same six IDs in the same order as the poster
 * card binding above: a background ImageView, a CardView and four AppCompatTextViews. Only the
 * ConstraintLayout root is kept. If the status layout lacks one of these IDs, binding fails with a
 * NullPointerException naming the first one missing, even though none of them is exposed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class MarketingStatusCardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public MarketingStatusCardLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketingStatusCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketingStatusCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind sees the card's own root; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.marketing_status_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingStatusCardLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // A break exits with id holding the failed lookup; if all but share_link are found, the
        // message names share_link.
        missingId: {
            id = R.id.background_image_view;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.blue_parent_layout;
            // Requires a CardView here; a view of another type with this ID throws
            // ClassCastException on assignment rather than the missing-view exception.
            CardView blueParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueParentLayout == null) {
                break missingId;
            }

            id = R.id.card_heading;
            AppCompatTextView cardHeading = ViewBindings.findChildViewById(rootView, id);
            if (cardHeading == null) {
                break missingId;
            }

            id = R.id.card_sub_heading;
            // This view and the ones after it must be AppCompatTextView or a subclass to pass the
            // cast.
            AppCompatTextView cardSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (cardSubHeading == null) {
                break missingId;
            }

            id = R.id.download_link;
            AppCompatTextView downloadLink = ViewBindings.findChildViewById(rootView, id);
            if (downloadLink == null) {
                break missingId;
            }

            id = R.id.share_link;
            AppCompatTextView shareLink = ViewBindings.findChildViewById(rootView, id);
            if (shareLink == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
            // checks have passed.
            return new MarketingStatusCardLayoutBinding((ConstraintLayout) rootView);
        }
        // getResourceName converts the ID recorded at the break into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
