/*
 * Gives typed access to the views of the siq_item_msg_widget_like_rating layout, which holds a
 * like group and a dislike group (each a container, an icon and a text), their shared container,
 * an image, a time text and a connector view. A caller inflates the layout with inflate, which
 * hands the new root to bind, or calls bind on a root built elsewhere. bind resolves ten children
 * by id in a fixed order and throws with the name of the first missing one; the eleventh public
 * field is the root itself, also returned by getRoot.
 */
package com.zoho.livechat.android.databinding;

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

import com.zoho.livechat.android.R;

/**
 * The constructor is private and every field final, so instances come only from bind and keep the
 * views found at that moment.
 */
public final class SiqItemMsgWidgetLikeRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final ImageView siqChatCardDislikeIcon;
    @NonNull
    public final LinearLayout siqChatCardDislikeParent;
    @NonNull
    public final TextView siqChatCardDislikeText;
    @NonNull
    public final ImageView siqChatCardImage;
    @NonNull
    public final ImageView siqChatCardLikeIcon;
    @NonNull
    public final LinearLayout siqChatCardLikeParent;
    @NonNull
    public final LinearLayout siqChatCardLikeRatingParent;
    @NonNull
    public final TextView siqChatCardLikeText;
    /**
     * Set from the root view in bind, not from a lookup, so it and getRoot refer to one object.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeRatingLike;
    @NonNull
    public final TextView siqWidgetLikeTimeView;

    private SiqItemMsgWidgetLikeRatingBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull ImageView siqChatCardDislikeIcon, @NonNull LinearLayout siqChatCardDislikeParent,
            @NonNull TextView siqChatCardDislikeText, @NonNull ImageView siqChatCardImage,
            @NonNull ImageView siqChatCardLikeIcon, @NonNull LinearLayout siqChatCardLikeParent,
            @NonNull LinearLayout siqChatCardLikeRatingParent, @NonNull TextView siqChatCardLikeText,
            @NonNull ConstraintLayout siqChatCardTypeRatingLike, @NonNull TextView siqWidgetLikeTimeView) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardDislikeIcon = siqChatCardDislikeIcon;
        this.siqChatCardDislikeParent = siqChatCardDislikeParent;
        this.siqChatCardDislikeText = siqChatCardDislikeText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardLikeIcon = siqChatCardLikeIcon;
        this.siqChatCardLikeParent = siqChatCardLikeParent;
        this.siqChatCardLikeRatingParent = siqChatCardLikeRatingParent;
        this.siqChatCardLikeText = siqChatCardLikeText;
        this.siqChatCardTypeRatingLike = siqChatCardTypeRatingLike;
        this.siqWidgetLikeTimeView = siqWidgetLikeTimeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attaching is
        // done by hand below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_like_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetLikeRatingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is read after the block only if a break left
        // it.
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId: {
            // Lookup order decides which name is reported: with both siq_chat_card_dislike_icon
            // and siq_chat_card_like_icon absent, the break happens at the dislike icon, so that
            // name is the one reported.
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_dislike_icon;
            // Each cast assumes the layout gives this id the stated widget type; a mismatch throws
            // ClassCastException instead of the missing-view exception.
            ImageView siqChatCardDislikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardDislikeIcon == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_dislike_parent;
            LinearLayout siqChatCardDislikeParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardDislikeParent == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_dislike_text;
            TextView siqChatCardDislikeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardDislikeText == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_like_icon;
            ImageView siqChatCardLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLikeIcon == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_like_parent;
            LinearLayout siqChatCardLikeParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLikeParent == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_like_rating_parent;
            LinearLayout siqChatCardLikeRatingParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLikeRatingParent == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_like_text;
            TextView siqChatCardLikeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLikeText == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root of another type throws
            // ClassCastException here even when the remaining time view exists.
            ConstraintLayout siqChatCardTypeRatingLike = (ConstraintLayout) rootView;

            id = R.id.siq_widget_like_timeView;
            TextView siqWidgetLikeTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqWidgetLikeTimeView == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetLikeRatingBinding((ConstraintLayout) rootView, connectorView,
                    siqChatCardDislikeIcon, siqChatCardDislikeParent, siqChatCardDislikeText, siqChatCardImage,
                    siqChatCardLikeIcon, siqChatCardLikeParent, siqChatCardLikeRatingParent, siqChatCardLikeText,
                    siqChatCardTypeRatingLike, siqWidgetLikeTimeView);
        }
        // getResources is taken from the root, and getResourceName yields the package:type/entry
        // form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException carrying the resource name, not as a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
