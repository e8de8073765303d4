/*
 * Binds the self_reminder_view_item layout, keeping only its LinearLayout root. inflate creates
 * the view and hands it to bind. bind requires nine child ids to resolve in a fixed order, each to
 * a view that accepts the cast applied to it. It throws a NullPointerException naming the first id
 * it cannot find, and none of the children are stored for later use.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfReminderViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root as given; presence of the children is enforced only when bind is used.
   */
  public SelfReminderViewItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfReminderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfReminderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach below happens before bind runs.
    View root = inflater.inflate(R.layout.self_reminder_view_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stops the chain on null, so later ids are not checked once an earlier one is
   * missing.
   */
  @NonNull
  public static SelfReminderViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The view under R.id.divider must be a TextView here; it is verified and then not kept.
      id = R.id.divider;
      TextView bulletPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.date_text_3;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.img_bn_add_account;
      ImageView editReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editReminder == null) {
        break missingId;
      }

      id = R.id.reminder_item_layout;
      LinearLayout reminderItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderItemLayout == null) {
        break missingId;
      }

      id = R.id.reminder_description_value;
      TextView reminderDescriptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderDescriptionValue == null) {
        break missingId;
      }

      id = R.id.reminder_icon;
      ImageView reminderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.reminder_title_text;
      TextView reminderTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleText == null) {
        break missingId;
      }

      // This cast targets android.widget.Switch, so a SwitchCompat or Material switch under
      // switch_compat fails with ClassCastException instead of the missing-id error.
      id = R.id.switch_compat;
      Switch switchCompat = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textview_primary;
      TextView textviewPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewPrimary == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new SelfReminderViewItemBinding((LinearLayout) rootView);
    }
    // For example, if reminder_icon is absent, id still holds R.id.reminder_icon, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
