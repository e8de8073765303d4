/*
 * Inflates or binds the self-reminder layout and checks that each expected child view is present,
 * but keeps only the RelativeLayout root. bind walks the ids in a fixed order, stops at the first
 * one whose view is absent, and reports that view's resource name in a NullPointerException. When
 * every lookup succeeds, the found children are dropped and the constructor receives just the
 * root. Callers reach children through getRoot, since the binding exposes no other fields.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivitySelfReminderBinding implements ViewBinding {
  /**
   * The only field; the children looked up in bind are not retained.
   */
  public final RelativeLayout rootView;

  public ActivitySelfReminderBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the value passed to bind
    // is always the inflated layout's own root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_self_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.add_reminder_fab;
      ExtendedFloatingActionButton addReminderFab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addReminderFab == null) {
        break missingId;
      }

      id = R.id.back_icon;
      // The back_icon view is checked here under the local name cancelIcon and then discarded like
      // the other children.
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.img_synced_tick;
      ImageView imgSyncedTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSyncedTick == null) {
        break missingId;
      }

      id = R.id.ll_no_reminder;
      LinearLayout llNoReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoReminder == null) {
        break missingId;
      }

      id = R.id.ll_reminder_container;
      LinearLayout llReminderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReminderContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout, a ClassCastException
      // is thrown before reminder_customer_name and the later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.reminder_customer_name;
      TextView reminderCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderCustomerName == null) {
        break missingId;
      }

      id = R.id.reminder_list_recycler_view;
      RecyclerView reminderListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reminderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.reminder_time_2;
      TextView reminderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      // Unlike the others, this id is read from com.garlazo.R, so the failure message names
      // whatever resource that constant holds.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup above serves only as a presence check; the binding carries nothing but the
      // root.
      return new ActivitySelfReminderBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
