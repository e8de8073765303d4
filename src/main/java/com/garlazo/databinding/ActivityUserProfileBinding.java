/*
 * Wraps the inflated activity_user_profile layout and exposes its root plus three divider views as
 * typed fields. Callers either go through one of the two inflate overloads, which both end in
 * bind, or hand an already inflated view straight to bind. Binding checks fourteen child ids in a
 * fixed order and fails on the first one absent from the tree. The layout must therefore contain
 * every id checked, not only the three that are kept.
 */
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

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the layout: the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id view_row_d.
   */
  @NonNull
  public final View dividerBusiness;

  @NonNull
  public final View dividerLogout;

  /**
   * Filled from the view with id view_pager_a.
   */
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
    // With no parent the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which is what bind expects; a given parent only supplies layout params.
    // Attaching is then done by hand, so passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block to the throw below, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.back_icon;
      // Views without a field are still required: the lookup result is only tested for null and
      // then dropped.
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon) == null) {
        break missingId;
      }

      id = R.id.text_view_9;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_9) == null) {
        break missingId;
      }

      id = R.id.view_row_d;
      View dividerBusiness = ViewBindings.findChildViewById(rootView, R.id.view_row_d);
      if (dividerBusiness == null) {
        break missingId;
      }

      id = R.id.divider_logout;
      View dividerLogout = ViewBindings.findChildViewById(rootView, R.id.divider_logout);
      if (dividerLogout == null) {
        break missingId;
      }

      id = R.id.third_icon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.third_icon) == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.fourth_icon) == null) {
        break missingId;
      }

      id = R.id.text_savings;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_savings) == null) {
        break missingId;
      }

      id = R.id.third_image;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.third_image) == null) {
        break missingId;
      }

      id = R.id.text_view_62;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_62) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) == null) {
        break missingId;
      }

      id = R.id.title_user_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title_user_text) == null) {
        break missingId;
      }

      id = R.id.text_tab_g;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_tab_g) == null) {
        break missingId;
      }

      id = R.id.view_pager_a;
      View separatorView = ViewBindings.findChildViewById(rootView, R.id.view_pager_a);
      if (separatorView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type gives a
      // ClassCastException here, after all fourteen lookups have passed.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, dividerBusiness,
          dividerLogout, separatorView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
