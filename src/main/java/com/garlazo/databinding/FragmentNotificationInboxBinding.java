/*
 * Binds the notification inbox layout while exposing nothing but its RelativeLayout root. inflate
 * builds the tree from R.layout.fragment_notification_inbox, and bind verifies six children in
 * order. bind throws a NullPointerException naming the first missing id. When all six are present,
 * the binding wraps just the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * With a single field, callers must find the inbox list, shimmer and empty-state views themselves
 * through getRoot.
 */
public final class FragmentNotificationInboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentNotificationInboxBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup only proves the view exists. None of the six locals outlives bind, so the
      // checks guard the layout's shape rather than supply fields.
      id = R.id.empty_section;
      TextView emptySection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySection == null) {
        break missingId;
      }

      id = R.id.empty_section_text;
      TextView emptySectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySectionText == null) {
        break missingId;
      }

      // inbox_list must be a RecyclerView, and inbox_fragment_layout and layout_shimmer must be
      // LinearLayouts. Otherwise the casts throw a ClassCastException before the missing-id path
      // is reached.
      id = R.id.inbox_list;
      RecyclerView inboxList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inboxList == null) {
        break missingId;
      }

      id = R.id.inbox_fragment_layout;
      LinearLayout inboxFragmentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inboxFragmentLayout == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      LinearLayout layoutShimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      TextView shimmerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrong root type surfaces only after all six
      // children were found.
      return new FragmentNotificationInboxBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
