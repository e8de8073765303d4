/*
 * Wraps an inflated layout rooted in a ConstraintLayout that holds buttons and a
 * NewBusinessCardWidget preview. bind confirms nine child ids in turn and throws with the resource
 * name of the first absent one. When all are present, it keeps four of them, three MaterialButtons
 * and the widget, and drops the rest after their presence check. Both inflate overloads end in
 * bind, so a layout lacking any of the nine fails during inflation.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.card.newcard.NewBusinessCardWidget;
import com.google.android.material.button.MaterialButton;

public final class BusinessProfileSuccessScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NewBusinessCardWidget cardWidget;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Parameter order is primary, secondary, widget, done, which differs from the field order;
     * bind must pass arguments in this parameter order.
     */
    public BusinessProfileSuccessScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull NewBusinessCardWidget cardWidget, @NonNull MaterialButton doneButton) {
        this.rootView = rootView;
        this.cardWidget = cardWidget;
        this.doneButton = doneButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessProfileSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessProfileSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only; attaching waits for the flag, and parent
        // must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.business_profile_success_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessProfileSuccessScreenBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // primary_button_4 becomes primaryButton; next_button_2 further down becomes
            // secondaryButton.
            id = R.id.primary_button_4;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.blue_parent_layout;
            // This frame, the icon background, the preview frame and both title texts are only
            // checked for presence and never stored.
            FrameLayout btnPrimaryActionGlossary = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryActionGlossary == null) {
                break missingId;
            }

            id = R.id.next_button_2;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.iv_center_icon_background;
            ImageView ivCenterIconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCenterIconBackground == null) {
                break missingId;
            }

            id = R.id.preview_pdf_frame;
            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // preview_widget must be a NewBusinessCardWidget or the cast throws ClassCastException
            // before the null test.
            id = R.id.preview_widget;
            NewBusinessCardWidget cardWidget = (NewBusinessCardWidget) ViewBindings.findChildViewById(rootView, id);
            if (cardWidget == null) {
                break missingId;
            }

            id = R.id.done_button;
            MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.tv_success_title;
            TextView tvSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            id = R.id.tv_success_title_glossary;
            TextView tvSuccessTitleGlossary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitleGlossary == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast throws if the root is
            // not a ConstraintLayout.
            return new BusinessProfileSuccessScreenBinding((ConstraintLayout) rootView,
                    primaryButton, secondaryButton, cardWidget, doneButton);
        }
        // id still holds the last id tried, so the message names the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
