/*
 * Ties the layout R.layout.siq_item_msg_widget_input_password to eleven public view fields, ten of
 * them children found by id and one the root itself. The inflate overloads create the view tree
 * and pass its root to bind. bind alone performs the lookups, in a fixed order, and either
 * constructs the binding or throws a NullPointerException naming the first id absent from the
 * tree. The resulting object only holds references to the views in the hierarchy, so changes made
 * through its fields act on those same views.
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

public final class SiqItemMsgWidgetInputPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  /**
   * Required like every other child: bind throws if siq_chat_card_button is absent, and likewise
   * for its text view below.
   */
  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputPasswordEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputPasswordParent;

  /**
   * The icon and its RelativeLayout container are two separate required views, each found by its
   * own id.
   */
  @NonNull
  public final ImageView siqChatCardInputPasswordVisibilityIcon;

  @NonNull
  public final RelativeLayout siqChatCardInputPasswordVisibilityLayout;

  /**
   * Same object as rootView; bind fills it from a cast of the root, not from a child search.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeInputPassword;

  @NonNull
  public final TextView siqInputPasswordTimetextview;

  /**
   * Every argument has already been checked for null by bind, the only caller.
   */
  private SiqItemMsgWidgetInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputPasswordEdittext,
      @NonNull LinearLayout siqChatCardInputPasswordParent,
      @NonNull ImageView siqChatCardInputPasswordVisibilityIcon,
      @NonNull RelativeLayout siqChatCardInputPasswordVisibilityLayout,
      @NonNull ConstraintLayout siqChatCardTypeInputPassword,
      @NonNull TextView siqInputPasswordTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputPasswordEdittext = siqChatCardInputPasswordEdittext;
    this.siqChatCardInputPasswordParent = siqChatCardInputPasswordParent;
    this.siqChatCardInputPasswordVisibilityIcon = siqChatCardInputPasswordVisibilityIcon;
    this.siqChatCardInputPasswordVisibilityLayout = siqChatCardInputPasswordVisibilityLayout;
    this.siqChatCardTypeInputPassword = siqChatCardTypeInputPassword;
    this.siqInputPasswordTimetextview = siqInputPasswordTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout params come only from its own XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate hands back the layout's own root, which bind
    // must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_password, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed; control cannot fall
    // through, because the block ends in a return.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button;
      // Cast to LinearLayout; a view of another class under this id throws ClassCastException
      // instead of reaching the missing-id report.
      LinearLayout siqChatCardButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButton == null) {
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

      id = R.id.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_password_edittext;
      EditText siqChatCardInputPasswordEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_password_parent;
      LinearLayout siqChatCardInputPasswordParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPasswordParent == null) {
        break missingId;
      }

      // The resource name reported on failure keeps this camelCase form, for example
      // ":id/siq_chat_card_input_password_visibilityIcon".
      id = R.id.siq_chat_card_input_password_visibilityIcon;
      ImageView siqChatCardInputPasswordVisibilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPasswordVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_password_visibilityLayout;
      RelativeLayout siqChatCardInputPasswordVisibilityLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPasswordVisibilityLayout == null) {
        break missingId;
      }

      // The root cast happens before the time view lookup, so a root of the wrong class fails with
      // ClassCastException even if the time view is also missing.
      ConstraintLayout siqChatCardTypeInputPassword = (ConstraintLayout) rootView;

      id = R.id.siq_input_password_timetextview;
      TextView siqInputPasswordTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqInputPasswordTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputPasswordBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardInputErrorview,
          siqChatCardInputPasswordEdittext, siqChatCardInputPasswordParent,
          siqChatCardInputPasswordVisibilityIcon, siqChatCardInputPasswordVisibilityLayout,
          siqChatCardTypeInputPassword, siqInputPasswordTimetextview);
    }
    // For example, a tree without the visibility layout produces "Missing required view with ID:
    // <package>:id/siq_chat_card_input_password_visibilityLayout", with getResourceName supplying
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
