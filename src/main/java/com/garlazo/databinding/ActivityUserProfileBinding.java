package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Holds only the views callers use; the other required views are checked in bind but not kept.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerBusiness;

  @NonNull
  public final View dividerLogout;

  @NonNull
  public final View separatorView;

  public ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBusiness, @NonNull View dividerLogout,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.dividerBusiness = dividerBusiness;
    this.dividerLogout = dividerLogout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly.
   * Passing parent while inflating with attach false still lets its layout parameters shape the
   * root before the explicit add.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558550, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first missing id, so when several views are
   * absent only the earliest is named. A root that is not a ConstraintLayout fails the final cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362087;
      // Views checked without being stored are still required; removing them from the layout makes
      // bind throw.
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362087) == null) {
        break missingId;
      }

      id = 2131362112;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131362112) == null) {
        break missingId;
      }

      id = 2131363104;
      View dividerBusiness = ViewBindings.findChildViewById(rootView, 2131363104);
      if (dividerBusiness == null) {
        break missingId;
      }

      id = 2131363123;
      View dividerLogout = ViewBindings.findChildViewById(rootView, 2131363123);
      if (dividerLogout == null) {
        break missingId;
      }

      id = 2131363612;
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363612) == null) {
        break missingId;
      }

      id = 2131364633;
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131364633) == null) {
        break missingId;
      }

      id = 2131364635;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131364635) == null) {
        break missingId;
      }

      id = 2131364726;
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131364726) == null) {
        break missingId;
      }

      id = 2131365024;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131365024) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
        break missingId;
      }

      id = 2131366028;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131366028) == null) {
        break missingId;
      }

      id = 2131366724;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131366724) == null) {
        break missingId;
      }

      id = 2131367136;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367136) == null) {
        break missingId;
      }

      id = 2131367280;
      View separatorView = ViewBindings.findChildViewById(rootView, 2131367280);
      if (separatorView == null) {
        break missingId;
      }

      return new ActivityUserProfileBinding((ConstraintLayout) rootView, dividerBusiness,
          dividerLogout, separatorView);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
