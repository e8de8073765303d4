/*
 * Binds the views of the layout_item_homepage_nudge layout, the root ConstraintLayout, three
 * ImageViews and two TextViews, and exposes them as final fields. Both inflate overloads create
 * the view tree and hand its root to bind. bind looks up each child by id and either returns a
 * filled binding or throws an exception that names the first id it could not find. The binding
 * keeps no state beyond these references.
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

public final class LayoutItemHomepageNudgeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdImage;

    /**
     * The text views come after the images here, unlike the field order; bind passes them in this
     * order, and the constructor stores them without checks.
     */
    public LayoutItemHomepageNudgeBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView firstImage,
                @NonNull ImageView secondImage,
                @NonNull ImageView thirdImage,
                @NonNull TextView firstText,
                @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHomepageNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHomepageNudgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params, then adds the
        // view by hand when asked. attachToParent true therefore needs a non-null parent. The
        // binding wraps the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.layout_item_homepage_nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemHomepageNudgeBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the error names
            // the earliest one, starting with first_image_3.
            id = R.id.first_image_3;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image_5;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image_3;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            // firstText comes from total_price_text and secondText from title_text; the field
            // names do not follow the ids.
            id = R.id.total_price_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new LayoutItemHomepageNudgeBinding((ConstraintLayout) rootView, firstImage,
                    secondImage, thirdImage, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
