package com.garlazo.databinding;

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

/**
 * Binding that exposes only the root LinearLayout. bind requires nine child views but keeps none
 * of them.
 */
public final class SelfReminderViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
    // Inflated without attaching, then added through addView when asked. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(2131559312, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfReminderViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. That id is the one named in the
    // exception.
    missingId: {
      id = 2131363101;
      TextView bulletPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = 2131363127;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363595;
      ImageView editReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editReminder == null) {
        break missingId;
      }

      id = 2131364149;
      LinearLayout reminderItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderItemLayout == null) {
        break missingId;
      }

      id = 2131364832;
      TextView reminderDescriptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderDescriptionValue == null) {
        break missingId;
      }

      id = 2131365039;
      ImageView reminderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = 2131365040;
      TextView reminderTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleText == null) {
        break missingId;
      }

      id = 2131365044;
      // Cast to android.widget.Switch. A view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      Switch switchCompat = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = 2131365045;
      TextView textviewPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewPrimary == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every view was found.
      return new SelfReminderViewItemBinding((LinearLayout) rootView);
    }
    // Only reached via break, so id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
