/*
 * Connects the layout R.layout.siq_item_msg_widget_input_phone to eleven public view fields,
 * including three ccode views alongside the phone edit text. bind is the single point where views
 * are found: both inflate overloads end there, and a direct call to bind works on an already
 * inflated root of this layout. A successful bind yields a holder whose fields are all non-null. A
 * failed one throws before any holder exists, reporting the first id in lookup order that the tree
 * lacks.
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

public final class SiqItemMsgWidgetInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * The LinearLayout for the ccode part; its dropdown ImageView and text TextView are separate
   * required fields, so the tree must contain all three ids.
   */
  @NonNull
  public final LinearLayout siqChatCardInputCcode;

  @NonNull
  public final ImageView siqChatCardInputCcodeDropdown;

  @NonNull
  public final TextView siqChatCardInputCcodeText;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputPhoneEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputPhoneParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  /**
   * Refers to the root, the same instance as rootView and getRoot's result.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeInputPhone;

  @NonNull
  public final TextView siqInputPhoneTimetextview;

  /**
   * Private; bind constructs the only instances, passing the root twice, once as rootView and once
   * as siqChatCardTypeInputPhone.
   */
  private SiqItemMsgWidgetInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardInputCcode,
      @NonNull ImageView siqChatCardInputCcodeDropdown,
      @NonNull TextView siqChatCardInputCcodeText,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputPhoneEdittext,
      @NonNull LinearLayout siqChatCardInputPhoneParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputPhone,
      @NonNull TextView siqInputPhoneTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputCcode = siqChatCardInputCcode;
    this.siqChatCardInputCcodeDropdown = siqChatCardInputCcodeDropdown;
    this.siqChatCardInputCcodeText = siqChatCardInputCcodeText;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputPhoneEdittext = siqChatCardInputPhoneEdittext;
    this.siqChatCardInputPhoneParent = siqChatCardInputPhoneParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputPhone = siqChatCardTypeInputPhone;
    this.siqInputPhoneTimetextview = siqInputPhoneTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the new root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, while
    // parent still guides the layout params.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_phone, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind checks its children.
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single error exit: any null lookup breaks to the code after it,
    // while success returns from within.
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

      // The three ccode lookups run in this order, so if all three are missing the error names
      // siq_chat_card_input_ccode.
      id = R.id.siq_chat_card_input_ccode;
      LinearLayout siqChatCardInputCcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcode == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_ccode_dropdown;
      ImageView siqChatCardInputCcodeDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcodeDropdown == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_ccode_text;
      TextView siqChatCardInputCcodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcodeText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_phone_edittext;
      // A view with this id that is not an EditText makes the cast throw ClassCastException, a
      // different failure from the missing-view path.
      EditText siqChatCardInputPhoneEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_phone_parent;
      LinearLayout siqChatCardInputPhoneParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      // The root is reused here without a lookup; it must be a ConstraintLayout or the cast
      // throws.
      ConstraintLayout siqChatCardTypeInputPhone = (ConstraintLayout) rootView;

      id = R.id.siq_input_phone_timetextview;
      TextView siqInputPhoneTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqInputPhoneTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputPhoneBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputCcode, siqChatCardInputCcodeDropdown,
          siqChatCardInputCcodeText, siqChatCardInputErrorview, siqChatCardInputPhoneEdittext,
          siqChatCardInputPhoneParent, siqChatCardInputSendButton, siqChatCardTypeInputPhone,
          siqInputPhoneTimetextview);
    }
    // Resources.getResourceName turns the int id into a "package:id/entry" name, so a missing time
    // view gives a message ending in ":id/siq_input_phone_timetextview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
