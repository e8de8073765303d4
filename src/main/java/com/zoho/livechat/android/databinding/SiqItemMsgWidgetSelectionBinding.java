/*
 * Binds the selection message-widget layout to typed view references. inflate builds the tree from
 * R.layout.siq_item_msg_widget_selection and hands the root to bind. bind finds six required
 * descendants by id, casts each to its declared type and throws on the first one that is absent. A
 * returned binding therefore has every field non-null and holds no state beyond these references.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSelectionBinding implements ViewBinding {
  /**
   * Same object as siqChatCardTypeSelection; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final FlexboxLayout siqChatCardOptions;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSelection;

  @NonNull
  public final TextView siqSelectionWidgetTimetextview;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private SiqItemMsgWidgetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull FlexboxLayout siqChatCardOptions,
      @NonNull ConstraintLayout siqChatCardTypeSelection,
      @NonNull TextView siqSelectionWidgetTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardOptions = siqChatCardOptions;
    this.siqChatCardTypeSelection = siqChatCardTypeSelection;
    this.siqSelectionWidgetTimetextview = siqSelectionWidgetTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached. A true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button;
      // If the view found under this id is of another type, the cast throws ClassCastException
      // instead of reaching the missing-id path.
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

      id = R.id.siq_chat_card_options;
      FlexboxLayout siqChatCardOptions = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardOptions == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the root is cast directly; this is
      // why it has no id check and no break.
      ConstraintLayout siqChatCardTypeSelection = (ConstraintLayout) rootView;

      id = R.id.siq_selection_widget_timetextview;
      // Example: if every view up to here exists but siq_selection_widget_timetextview does not,
      // id still holds that id when the block is left, and the message names it.
      TextView siqSelectionWidgetTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqSelectionWidgetTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetSelectionBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardOptions,
          siqChatCardTypeSelection, siqSelectionWidgetTimetextview);
    }
    // Runs only after a break; getResourceName converts the integer id to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
