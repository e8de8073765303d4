/*
 * Binds the activity_privacy layout while keeping only its root. bind requires the app bar,
 * toolbar, link and text views to be present under the root, and it throws on the first id it
 * cannot find, naming it. inflate always passes the newly inflated root to bind, so a layout
 * lacking any of these views cannot be bound.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot and the only view this binding keeps; other views must be found from it.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ActivityPrivacyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the first absent id is
      // reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.link_privacy;
      TextView linkPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacy == null) {
        break missingId;
      }

      id = R.id.link_tnc;
      TextView linkTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTnc == null) {
        break missingId;
      }

      // The cast sits between lookups. If app_bar_layout, link_privacy and link_tnc are found but
      // the root is not a RelativeLayout, a ClassCastException is thrown here and the ids below
      // are never checked.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      // The view under id title goes into tvDescription and tv_title goes into tvTitle; both are
      // only checked for presence.
      id = R.id.title;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_footer_2;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_tnc;
      TextView txtTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTnc == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding(rlRootView);
    }
    // Turns the failed id into its resource name for the message; throwing keeps bind's result
    // @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
