/*
 * Gives typed access to the views of the siq_item_msg_widget_input_url layout: an image, an edit
 * text, an error text, a send container, a time text, a connector view and two layout containers.
 * A caller either inflates the layout through inflate, which then calls bind, or passes an already
 * inflated root to bind. bind looks up each required child by id in a fixed order and throws as
 * soon as one is absent, so a returned binding has every field filled. The root ConstraintLayout
 * is stored twice, as rootView for getRoot and as siqChatCardTypeInputUrl.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetInputUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final ImageView siqChatCardImage;
    @NonNull
    public final TextView siqChatCardInputErrorview;
    @NonNull
    public final RelativeLayout siqChatCardInputSendButton;
    @NonNull
    public final EditText siqChatCardInputUrlEdittext;
    @NonNull
    public final LinearLayout siqChatCardInputUrlParent;
    /**
     * Not found by id: bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeInputUrl;
    @NonNull
    public final TextView siqInputUrlTimetextview;

    private SiqItemMsgWidgetInputUrlBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull ImageView siqChatCardImage, @NonNull TextView siqChatCardInputErrorview,
            @NonNull RelativeLayout siqChatCardInputSendButton, @NonNull EditText siqChatCardInputUrlEdittext,
            @NonNull LinearLayout siqChatCardInputUrlParent, @NonNull ConstraintLayout siqChatCardTypeInputUrl,
            @NonNull TextView siqInputUrlTimetextview) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardInputErrorview = siqChatCardInputErrorview;
        this.siqChatCardInputSendButton = siqChatCardInputSendButton;
        this.siqChatCardInputUrlEdittext = siqChatCardInputUrlEdittext;
        this.siqChatCardInputUrlParent = siqChatCardInputUrlParent;
        this.siqChatCardTypeInputUrl = siqChatCardTypeInputUrl;
        this.siqInputUrlTimetextview = siqInputUrlTimetextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without a container's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater derive layout params for it, while false stops the
        // attach; the view is added below instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_input_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetInputUrlBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the view that was not found.
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId: {
            // Lookups stop at the first miss: if connector_view is found but siq_chat_card_image
            // is not, id equals R.id.siq_chat_card_image when the block is left, and only that
            // name reaches the message.
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_image;
            // The cast assumes the layout declares this id on an ImageView; a view of another type
            // would raise ClassCastException, not the missing-view error.
            ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_input_errorview;
            TextView siqChatCardInputErrorview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardInputErrorview == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_input_send_button;
            RelativeLayout siqChatCardInputSendButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardInputSendButton == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_input_url_edittext;
            EditText siqChatCardInputUrlEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardInputUrlEdittext == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_input_url_parent;
            LinearLayout siqChatCardInputUrlParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardInputUrlParent == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // fails here with ClassCastException before the time view is checked.
            ConstraintLayout siqChatCardTypeInputUrl = (ConstraintLayout) rootView;

            id = R.id.siq_input_url_timetextview;
            TextView siqInputUrlTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (siqInputUrlTimetextview == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetInputUrlBinding((ConstraintLayout) rootView, connectorView, siqChatCardImage,
                    siqChatCardInputErrorview, siqChatCardInputSendButton, siqChatCardInputUrlEdittext,
                    siqChatCardInputUrlParent, siqChatCardTypeInputUrl, siqInputUrlTimetextview);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
