/*
 * Binds one notification row layout rooted at a RelativeLayout. inflate creates the row from
 * R.layout.notification_item and calls bind. bind requires seven children: two icons, the date, an
 * inner layout, the message, an unread marker and a title. It then returns a binding exposing only
 * the root, so other code reaches the children through that view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is kept, so a binding holds one reference however many children bind verified.
   */
  public NotificationItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when the row is not attached, which matters when
    // rows are created for a list container.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // The checks run in a fixed order, and a break leaves id on the first absent view. For
    // example, a row missing both notificationDate and title is reported as notificationDate.
    missingId: {
      id = R.id.ivNotificationStar;
      ImageView ivNotificationStar = ViewBindings.findChildViewById(rootView, R.id.ivNotificationStar);
      if (ivNotificationStar == null) {
        break missingId;
      }

      id = R.id.ivNotificationToday;
      ImageView ivNotificationToday = ViewBindings.findChildViewById(rootView, R.id.ivNotificationToday);
      if (ivNotificationToday == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, R.id.notificationDate);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.rlNotificationItem;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. So this id must sit on a view below the root; the root carrying the id alone
      // would not pass.
      RelativeLayout rlNotificationItem = ViewBindings.findChildViewById(rootView, R.id.rlNotificationItem);
      if (rlNotificationItem == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, R.id.tvNotificationMessage);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, R.id.unreadIndicator);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups found their views; the cast then requires the
      // root to be a RelativeLayout.
      return new NotificationItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
