/*
 * Binds the views of an image message card to typed fields. The card has a card background, an
 * image, an action list and a file provider section with an icon, a title and a text. inflate
 * creates the tree from the layout resource, and bind then checks each required child by id in
 * turn. Only when all are found does bind call the private constructor, so every field of a
 * binding is non-null. A missing child makes bind throw a NullPointerException naming the first id
 * not found.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetImageBinding implements ViewBinding {
  /**
   * This is the same object as siqChatCardTypeImage, because bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final CardView siqCardviewBackground;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * The binding only hands over the RecyclerView. Its adapter and layout manager are not set here
   * and must be set by the caller.
   */
  @NonNull
  public final RecyclerView siqChatCardLinksActionlist;

  @NonNull
  public final LinearLayout siqChatCardLinksActionlistParent;

  /**
   * This is the root view under its layout id, filled by cast in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeImage;

  @NonNull
  public final ImageView siqChatFileproviderIcon;

  @NonNull
  public final LinearLayout siqChatFileproviderParent;

  @NonNull
  public final TextView siqChatFileproviderText;

  @NonNull
  public final LinearLayout siqChatFileproviderTextParent;

  @NonNull
  public final TextView siqChatFileproviderTitle;

  @NonNull
  public final RelativeLayout siqChatFileproviderTitleParent;

  @NonNull
  public final ImageView siqImageAction;

  @NonNull
  public final RelativeLayout siqImageActionParent;

  /**
   * Fifteen parameters map one-to-one to the fields in declaration order. Being private, the
   * constructor is reached only through bind.
   */
  private SiqItemMsgWidgetImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull CardView siqCardviewBackground,
      @NonNull ImageView siqChatCardImage, @NonNull RecyclerView siqChatCardLinksActionlist,
      @NonNull LinearLayout siqChatCardLinksActionlistParent,
      @NonNull ConstraintLayout siqChatCardTypeImage, @NonNull ImageView siqChatFileproviderIcon,
      @NonNull LinearLayout siqChatFileproviderParent, @NonNull TextView siqChatFileproviderText,
      @NonNull LinearLayout siqChatFileproviderTextParent,
      @NonNull TextView siqChatFileproviderTitle,
      @NonNull RelativeLayout siqChatFileproviderTitleParent, @NonNull ImageView siqImageAction,
      @NonNull RelativeLayout siqImageActionParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqCardviewBackground = siqCardviewBackground;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
    this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
    this.siqChatCardTypeImage = siqChatCardTypeImage;
    this.siqChatFileproviderIcon = siqChatFileproviderIcon;
    this.siqChatFileproviderParent = siqChatFileproviderParent;
    this.siqChatFileproviderText = siqChatFileproviderText;
    this.siqChatFileproviderTextParent = siqChatFileproviderTextParent;
    this.siqChatFileproviderTitle = siqChatFileproviderTitle;
    this.siqChatFileproviderTitleParent = siqChatFileproviderTitleParent;
    this.siqImageAction = siqImageAction;
    this.siqImageActionParent = siqImageActionParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not applied as layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach, so the parent is used only for layout params.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Within the labeled block, id is set before every lookup, so breaking out leaves it naming
    // the view that was absent. Lookups stop at the first failure.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_cardview_background;
      // The cast trusts the layout. A view with this id of another type throws ClassCastException
      // rather than producing the missing-view error.
      CardView siqCardviewBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (siqCardviewBackground == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist;
      RecyclerView siqChatCardLinksActionlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlist == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist_parent;
      LinearLayout siqChatCardLinksActionlistParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlistParent == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id untouched. If rootView is not a
      // ConstraintLayout, it throws ClassCastException even when later views are missing.
      ConstraintLayout siqChatCardTypeImage = (ConstraintLayout) rootView;

      id = R.id.siq_chat_fileprovider_icon;
      ImageView siqChatFileproviderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderIcon == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_parent;
      LinearLayout siqChatFileproviderParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_text;
      TextView siqChatFileproviderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderText == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_text_parent;
      LinearLayout siqChatFileproviderTextParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTextParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_title;
      TextView siqChatFileproviderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTitle == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_title_parent;
      RelativeLayout siqChatFileproviderTitleParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTitleParent == null) {
        break missingId;
      }

      id = R.id.siq_image_action;
      ImageView siqImageAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqImageAction == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups. Passing it means every child field is non-null.
      id = R.id.siq_image_action_parent;
      RelativeLayout siqImageActionParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqImageActionParent == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so getRoot and siqChatCardTypeImage return
      // the same object.
      return new SiqItemMsgWidgetImageBinding((ConstraintLayout) rootView, connectorView, siqCardviewBackground, siqChatCardImage, siqChatCardLinksActionlist, siqChatCardLinksActionlistParent, siqChatCardTypeImage, siqChatFileproviderIcon, siqChatFileproviderParent, siqChatFileproviderText, siqChatFileproviderTextParent, siqChatFileproviderTitle, siqChatFileproviderTitleParent, siqImageAction, siqImageActionParent);
    }
    // The id is converted to its package:id/entry name for the message. For example, a missing
    // action list parent gives a name ending in id/siq_chat_card_links_actionlist_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
