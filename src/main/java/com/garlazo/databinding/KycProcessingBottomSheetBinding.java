/*
 * Binds the kyc_processing_bottom_sheet layout, a ConstraintLayout holding a status image, a title
 * and a message text. bind looks up four ids in order and keeps three of the views as fields.
 * material_view must exist as an AppCompatImageView, but no reference to it is kept. inflate only
 * builds the tree and calls bind, and any missing id surfaces as a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KycProcessingBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    public KycProcessingBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView statusImage, @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static KycProcessingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycProcessingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent lends layout parameters. The addView below runs only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.kyc_processing_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycProcessingBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The status image is read from the id clear_search, so the layout must carry an
            // ImageView under that id.
            id = R.id.clear_search;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.material_view;
            // material_view is checked only for presence and type; it must be an
            // AppCompatImageView or the cast fails.
            AppCompatImageView materialView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (materialView == null) {
                break missingId;
            }

            id = R.id.title_text_16;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The message text comes from txt_add_photo_reminder.
            id = R.id.txt_add_photo_reminder;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout, and materialView is not passed on to the
            // binding.
            return new KycProcessingBottomSheetBinding((ConstraintLayout) rootView, statusImage,
                    titleText, messageText);
        }
        // A break from any of the four checks lands here. For example, a missing title_text_16
        // gives a message ending in id/title_text_16.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
