/*
 * Binds layout_enter_pin, whose root is a CardView rather than a ConstraintLayout. It exposes a
 * content ConstraintLayout, an inner card, an icon and nine labels. inflate builds the tree and
 * hands the root to bind, which looks up every required id in a fixed order and throws
 * NullPointerException naming the resource of the first id it cannot find. The labels are numbered
 * first to ninth by field name, but their ids do not follow that numbering, so check the id
 * mapping in bind before using a label. getRoot returns the CardView, and that is the view to
 * attach to a parent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for layout_enter_pin.xml
 */
public final class LayoutEnterPinBinding implements ViewBinding {
    /**
     * Root of the tree. bind obtains it by casting the root view, so the layout root must be a
     * CardView.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * Bound to id ll_avatar, a ConstraintLayout inside the root card.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Bound to id card_2, a second CardView found below the root and distinct from rootCard.
     */
    @NonNull
    public final CardView card;

    /**
     * Bound to id icon_image_11.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Bound to id tv_subtitle.
     */
    @NonNull
    public final TextView firstLabel;

    /**
     * Bound to id second_label_8.
     */
    @NonNull
    public final TextView secondLabel;

    /**
     * Bound to id third_label_5.
     */
    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    /**
     * Bound to id seventh_label.
     */
    @NonNull
    public final TextView seventhLabel;

    /**
     * Bound to id total_price_text.
     */
    @NonNull
    public final TextView eighthLabel;

    /**
     * Bound to id title_text.
     */
    @NonNull
    public final TextView ninthLabel;

    /**
     * Arguments are positional and all nine labels are TextView, so swapping two still compiles
     * but binds the wrong views; keep this order in step with bind.
     */
    public LayoutEnterPinBinding(
            @NonNull CardView rootCard,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardView card,
            @NonNull ImageView iconImage,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel,
            @NonNull TextView fourthLabel,
            @NonNull TextView fifthLabel,
            @NonNull TextView sixthLabel,
            @NonNull TextView seventhLabel,
            @NonNull TextView eighthLabel,
            @NonNull TextView ninthLabel) {
        this.rootCard = rootCard;
        this.contentLayout = contentLayout;
        this.card = card;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public static LayoutEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnterPinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root parent's layout params without attaching it.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEnterPinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first missing id, which is the one named in
        // the error.
        id = R.id.ll_avatar;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.card_2;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.icon_image_11;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.pin_dots_layout;
        LinearLayout pinDotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pinDotsLayout == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_subtitle;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.second_label_8;
        TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (secondLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.third_label_5;
        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (thirdLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.fourth_label;
        TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fourthLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.fifth_label;
        TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fifthLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.sixth_label;
        TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sixthLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.seventh_label;
        TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (seventhLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.total_price_text;
        TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (eighthLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ninthLabel == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Arguments follow the constructor's positional order. For example, the view found under
        // total_price_text becomes eighthLabel and the one under title_text becomes ninthLabel.
        return new LayoutEnterPinBinding(
                (CardView) rootView,
                contentLayout,
                card,
                iconImage,
                firstLabel,
                secondLabel,
                thirdLabel,
                fourthLabel,
                fifthLabel,
                sixthLabel,
                seventhLabel,
                eighthLabel,
                ninthLabel);
    }

}
