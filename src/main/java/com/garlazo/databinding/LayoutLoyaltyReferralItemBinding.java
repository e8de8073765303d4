/*
 * Binds layout_loyalty_referral_item, a ConstraintLayout root holding an ImageView icon and three
 * text views. It serves both standalone through inflate and as the nested binding for an include,
 * where LayoutLoyaltyAndReferralBinding passes the include's root straight to bind. bind resolves
 * iv_arrow, title_text_39, title_text and primary_text in that order and throws naming the first
 * one absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutLoyaltyReferralItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final TextView primaryText;

    /**
     * Stores the four children and the root as given; only bind validates them.
     */
    public LayoutLoyaltyReferralItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView titleText,
            @NonNull AppCompatTextView valueText, @NonNull TextView primaryText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoyaltyReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoyaltyReferralItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent after inflation, so parent
        // cannot then be null.
        View root = inflater.inflate(R.layout.layout_loyalty_referral_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoyaltyReferralItemBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any id is checked, unlike the bindings that cast last.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // titleText comes from title_text_39, while the title_text id below fills valueText;
            // the field names do not mirror the ids.
            id = R.id.title_text_39;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            // valueText is typed as AppCompatTextView, so the view under title_text must be that
            // class or a subclass, or the cast throws.
            AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
              break missingId;
            }

            return new LayoutLoyaltyReferralItemBinding(root, icon,
                    titleText, valueText, primaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
