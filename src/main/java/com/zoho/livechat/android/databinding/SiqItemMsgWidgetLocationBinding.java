/*
 * Gives typed access to the views of the siq_item_msg_widget_location layout: a button container
 * with its icon and text, an image, an inner ConstraintLayout and a connector view. inflate
 * creates the layout and passes the root to bind, which may also be called directly on an inflated
 * root. bind looks up five children by id, fails with the name of the first absent one, and stores
 * the root under two fields.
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

public final class SiqItemMsgWidgetLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final LinearLayout siqChatCardButton;
    @NonNull
    public final ImageView siqChatCardButtonIcon;
    @NonNull
    public final TextView siqChatCardButtonText;
    @NonNull
    public final ImageView siqChatCardImage;
    /**
     * Same object as rootView; bind fills it from the root rather than a lookup.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeLocation;
    /**
     * Unlike siqChatCardTypeLocation, this ConstraintLayout is a separate child found by id, not
     * the root.
     */
    @NonNull
    public final ConstraintLayout siqWidgetLocationCardLayout;

    private SiqItemMsgWidgetLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull LinearLayout siqChatCardButton, @NonNull ImageView siqChatCardButtonIcon,
            @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
            @NonNull ConstraintLayout siqChatCardTypeLocation, @NonNull ConstraintLayout siqWidgetLocationCardLayout) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardButton = siqChatCardButton;
        this.siqChatCardButtonIcon = siqChatCardButtonIcon;
        this.siqChatCardButtonText = siqChatCardButtonText;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardTypeLocation = siqChatCardTypeLocation;
        this.siqWidgetLocationCardLayout = siqWidgetLocationCardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives layout params without attaching; the manual addView
        // below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetLocationBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the id reached at the moment of a break is still
        // readable after it.
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId: {
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }
            // Each step sets id first, then looks up and null-checks, so a miss at
            // siq_chat_card_button leaves id equal to R.id.siq_chat_card_button.
            id = R.id.siq_chat_card_button;
            LinearLayout siqChatCardButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardButton == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_button_icon;
            ImageView siqChatCardButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardButtonIcon == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_button_text;
            TextView siqChatCardButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardButtonText == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_image;
            ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }

            // The root cast sits before the last lookup, so a root of the wrong type throws
            // ClassCastException even if siq_widget_location_card_layout is also absent.
            ConstraintLayout siqChatCardTypeLocation = (ConstraintLayout) rootView;

            id = R.id.siq_widget_location_card_layout;
            ConstraintLayout siqWidgetLocationCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqWidgetLocationCardLayout == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetLocationBinding((ConstraintLayout) rootView, connectorView, siqChatCardButton,
                    siqChatCardButtonIcon, siqChatCardButtonText, siqChatCardImage, siqChatCardTypeLocation,
                    siqWidgetLocationCardLayout);
        }
        // The message carries the package:type/entry name that getResourceName returns for the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
