/*
 * Binds the phrases message-widget layout to typed view references. inflate creates the tree from
 * R.layout.siq_item_msg_widget_phrases and passes its root to bind. bind looks up each required
 * child by id and throws if one is absent, so a returned binding never holds a null field. The
 * binding stores only these references and keeps no other state.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetPhrasesBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same ConstraintLayout object here and in
   * siqChatCardTypePhrases.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypePhrases;

  @NonNull
  public final ConstraintLayout siqPhrasesCardContentLayout;

  @NonNull
  public final FlexboxLayout siqPhrasesFlowlayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SiqItemMsgWidgetPhrasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypePhrases,
      @NonNull ConstraintLayout siqPhrasesCardContentLayout,
      @NonNull FlexboxLayout siqPhrasesFlowlayout) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypePhrases = siqChatCardTypePhrases;
    this.siqPhrasesCardContentLayout = siqPhrasesCardContentLayout;
    this.siqPhrasesFlowlayout = siqPhrasesFlowlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only supplies layout
    // params; the code then adds the view itself. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetPhrasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves the failing id in id. If
      // connector_view is found but siq_chat_card_image is not, the exception names
      // siq_chat_card_image.
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root is
      // taken by a cast. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout siqChatCardTypePhrases = (ConstraintLayout) rootView;

      id = R.id.siq_phrases_card_content_layout;
      ConstraintLayout siqPhrasesCardContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqPhrasesCardContentLayout == null) {
        break missingId;
      }

      id = R.id.siq_phrases_flowlayout;
      FlexboxLayout siqPhrasesFlowlayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqPhrasesFlowlayout == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetPhrasesBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardTypePhrases, siqPhrasesCardContentLayout,
          siqPhrasesFlowlayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
