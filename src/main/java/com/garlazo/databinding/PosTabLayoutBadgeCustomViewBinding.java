/*
 * Binds a tab badge view rooted in a LinearLayout, keeping only the root as a field. Inflation is
 * detached, optional attachment follows, and bind then checks that image_view_30 and text_view_120
 * exist before wrapping the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class PosTabLayoutBadgeCustomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PosTabLayoutBadgeCustomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PosTabLayoutBadgeCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosTabLayoutBadgeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pos_tab_layout_badge_custom_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosTabLayoutBadgeCustomViewBinding bind(@NonNull View rootView) {
    // Required child views are only checked for presence; the first missing one is reported.
    int id;
    // Checks run in order, so if both views are missing the exception names image_view_30; a view
    // present with the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.image_view_30;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_120;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new PosTabLayoutBadgeCustomViewBinding((LinearLayout) rootView);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
