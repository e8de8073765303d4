/*
 * Gives typed access to the views of the siq_item_msg_widget_links layout: two RecyclerViews, two
 * LinearLayouts, an AppCompatImageView and a connector view. inflate builds the layout and passes
 * the root to bind; bind can also be called on a root inflated elsewhere. bind checks six ids in a
 * fixed order, stops at the first absent view and throws with its resource name, and only after
 * all six succeed uses the root itself as siqChatCardTypeLinks.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetLinksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    @NonNull
    public final AppCompatImageView siqChatCardImage;
    @NonNull
    public final RecyclerView siqChatCardLinksActionlist;
    @NonNull
    public final LinearLayout siqChatCardLinksActionlistLayout;
    @NonNull
    public final LinearLayout siqChatCardLinksActionlistParent;
    @NonNull
    public final RecyclerView siqChatCardLinksList;
    /**
     * Holds the root view itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeLinks;

    private SiqItemMsgWidgetLinksBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull AppCompatImageView siqChatCardImage, @NonNull RecyclerView siqChatCardLinksActionlist,
            @NonNull LinearLayout siqChatCardLinksActionlistLayout,
            @NonNull LinearLayout siqChatCardLinksActionlistParent, @NonNull RecyclerView siqChatCardLinksList,
            @NonNull ConstraintLayout siqChatCardTypeLinks) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardImage = siqChatCardImage;
        this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
        this.siqChatCardLinksActionlistLayout = siqChatCardLinksActionlistLayout;
        this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
        this.siqChatCardLinksList = siqChatCardLinksList;
        this.siqChatCardTypeLinks = siqChatCardTypeLinks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; attachment is done by the next step, which
        // requires parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetLinksBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the value left after a break identifies the missing view.
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId: {
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_image;
            // This cast requires an AppCompatImageView or subclass; a plain ImageView under this
            // id would throw ClassCastException.
            AppCompatImageView siqChatCardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardImage == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_links_actionlist;
            // Both lists are bound as RecyclerView; this binding only exposes them and sets no
            // adapter or layout manager.
            RecyclerView siqChatCardLinksActionlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLinksActionlist == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_links_actionlist_layout;
            LinearLayout siqChatCardLinksActionlistLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLinksActionlistLayout == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_links_actionlist_parent;
            LinearLayout siqChatCardLinksActionlistParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLinksActionlistParent == null) {
                break missingId;
            }
            id = R.id.siq_chat_card_links_list;
            // Last required child: if every earlier lookup succeeds but this one fails, id is
            // R.id.siq_chat_card_links_list and that name is reported.
            RecyclerView siqChatCardLinksList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (siqChatCardLinksList == null) {
                break missingId;
            }

            // The root cast comes after all six lookups, so a missing child is reported before a
            // root of the wrong type is detected.
            ConstraintLayout siqChatCardTypeLinks = (ConstraintLayout) rootView;

            return new SiqItemMsgWidgetLinksBinding((ConstraintLayout) rootView, connectorView, siqChatCardImage,
                    siqChatCardLinksActionlist, siqChatCardLinksActionlistLayout, siqChatCardLinksActionlistParent,
                    siqChatCardLinksList, siqChatCardTypeLinks);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
