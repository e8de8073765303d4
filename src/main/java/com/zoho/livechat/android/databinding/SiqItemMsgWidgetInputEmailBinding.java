/*
 * Holds typed references to the views of the layout R.layout.siq_item_msg_widget_input_email, so
 * callers do not have to look them up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child once, in a fixed order, and the private
 * constructor stores them in final fields. If any child is absent, bind throws instead of
 * returning a partial object, so every public field of an existing instance is non-null. The root
 * view is both getRoot's result and the siqChatCardTypeInputEmail field.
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

public final class SiqItemMsgWidgetInputEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final EditText siqChatCardInputEmailEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputEmailParent;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeInputEmail;

  @NonNull
  public final TextView siqInputEmailTimetextview;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private SiqItemMsgWidgetInputEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull EditText siqChatCardInputEmailEdittext,
      @NonNull LinearLayout siqChatCardInputEmailParent,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputEmail,
      @NonNull TextView siqInputEmailTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputEmailEdittext = siqChatCardInputEmailEdittext;
    this.siqChatCardInputEmailParent = siqChatCardInputEmailParent;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputEmail = siqChatCardTypeInputEmail;
    this.siqInputEmailTimetextview = siqInputEmailTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // that parent without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_email, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root may already sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found; a successful run returns from inside and never reaches
    // the throw.
    missingId: {
      id = R.id.connector_view;
      // findChildViewById searches the root's descendants; a null result means the tree has no
      // view with this id.
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      // The cast throws ClassCastException if the view with this id is not an ImageView, a failure
      // separate from the missing-view path.
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_email_edittext;
      EditText siqChatCardInputEmailEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputEmailEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_email_parent;
      LinearLayout siqChatCardInputEmailParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputEmailParent == null) {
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

      // No lookup or null check here: the root must itself be a ConstraintLayout, else this cast
      // throws ClassCastException.
      ConstraintLayout siqChatCardTypeInputEmail = (ConstraintLayout) rootView;

      id = R.id.siq_input_email_timetextview;
      TextView siqInputEmailTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqInputEmailTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputEmailBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputEmailEdittext, siqChatCardInputEmailParent,
          siqChatCardInputErrorview, siqChatCardInputSendButton, siqChatCardTypeInputEmail,
          siqInputEmailTimetextview);
    }
    // getResourceName gives the full name, so a missing image yields "Missing required view with
    // ID: <package>:id/siq_chat_card_image"; only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
