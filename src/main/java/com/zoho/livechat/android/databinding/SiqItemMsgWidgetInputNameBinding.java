/*
 * Binds the layout R.layout.siq_item_msg_widget_input_name to nine public view fields, eight of
 * them children found by id and one the root itself. Callers either inflate through one of the two
 * inflate methods or pass an existing root to bind. Both routes end in bind, which locates each
 * child in a fixed order. It then either builds the object or throws, naming the first id it could
 * not find. Because the fields are final and filled only after every lookup succeeds, a caller
 * never sees a binding with some views missing.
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

public final class SiqItemMsgWidgetInputNameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same object is also exposed as
   * siqChatCardTypeInputName.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputNameEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputNameParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  /**
   * Separate from siqChatCardInputSendButton: that field holds the RelativeLayout container, this
   * one the ImageView found by its own id, and bind requires both.
   */
  @NonNull
  public final ImageView siqChatCardInputSendButtonIcon;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputName;

  @NonNull
  public final TextView siqInputNameTimetextview;

  /**
   * Reached only from bind, after all eight child lookups have returned non-null views.
   */
  private SiqItemMsgWidgetInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputNameEdittext,
      @NonNull LinearLayout siqChatCardInputNameParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ImageView siqChatCardInputSendButtonIcon,
      @NonNull ConstraintLayout siqChatCardTypeInputName,
      @NonNull TextView siqInputNameTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputNameEdittext = siqChatCardInputNameEdittext;
    this.siqChatCardInputNameParent = siqChatCardInputNameParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardInputSendButtonIcon = siqChatCardInputSendButtonIcon;
    this.siqChatCardTypeInputName = siqChatCardTypeInputName;
    this.siqInputNameTimetextview = siqInputNameTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent's layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets each null check jump straight to the error path below; only the return inside
    // the block skips it.
    missingId: {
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

      id = R.id.siq_chat_card_input_errorview;
      // A view whose id matches but whose class is not TextView makes this cast throw
      // ClassCastException rather than take the missing-view path.
      TextView siqChatCardInputErrorview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_name_edittext;
      EditText siqChatCardInputNameEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputNameEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_name_parent;
      LinearLayout siqChatCardInputNameParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputNameParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button_icon;
      ImageView siqChatCardInputSendButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButtonIcon == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout siqChatCardTypeInputName = (ConstraintLayout) rootView;

      id = R.id.siq_input_name_timetextview;
      // Looked up after the root cast, so a missing time view is reported only when every earlier
      // check passed.
      TextView siqInputNameTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqInputNameTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputNameBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputErrorview, siqChatCardInputNameEdittext,
          siqChatCardInputNameParent, siqChatCardInputSendButton, siqChatCardInputSendButtonIcon,
          siqChatCardTypeInputName, siqInputNameTimetextview);
    }
    // id holds whichever lookup broke out first; for example, with both the error view and the
    // edit text absent, the message names siq_chat_card_input_errorview because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
