/*
 * Binds the views of the timeslot chat card layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind finds the four child views by ID, casts the ConstraintLayout root
 * into siqChatCardTypeTimeslots, and builds the binding. The first ID it cannot find ends the call
 * with a NullPointerException that names that resource.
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

public final class SiqItemMsgWidgetTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * Set by casting the root rather than by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeTimeslots;

  @NonNull
  public final LinearLayout siqTimeslotButtonView;

  @NonNull
  public final ImageView siqTimeslotCalenderIcon;

  private SiqItemMsgWidgetTimeslotBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqChatCardButtonText,
      @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypeTimeslots,
      @NonNull LinearLayout siqTimeslotButtonView,
      @NonNull ImageView siqTimeslotCalenderIcon) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeTimeslots = siqChatCardTypeTimeslots;
    this.siqTimeslotButtonView = siqTimeslotButtonView;
    this.siqTimeslotCalenderIcon = siqTimeslotCalenderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block; only when all views are found does the
    // constructor run.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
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

      // No null check is needed here, but the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout siqChatCardTypeTimeslots = (ConstraintLayout) rootView;

      id = R.id.siq_timeslot_button_view;
      LinearLayout siqTimeslotButtonView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotButtonView == null) {
        break missingId;
      }

      // The last check, so it is reported only when the earlier three lookups succeeded.
      id = R.id.siq_timeslot_calender_icon;
      ImageView siqTimeslotCalenderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotCalenderIcon == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetTimeslotBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButtonText, siqChatCardImage, siqChatCardTypeTimeslots, siqTimeslotButtonView,
          siqTimeslotCalenderIcon);
    }
    // The failing ID is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
