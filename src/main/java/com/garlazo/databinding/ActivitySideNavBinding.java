/*
 * Binds the activity_side_nav layout, requiring fifteen child views but keeping only the root and
 * two divider views. inflate creates the tree and hands it to bind. bind checks each id in a fixed
 * order and stops at the first one that is missing, reporting it by resource name. Any later ids
 * go unchecked once one has failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySideNavBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.first_divider_2 and typed only as View, so any view type is accepted there.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Filled from R.id.second_divider_2, also as a plain View.
   */
  @NonNull
  public final View secondDivider;

  public ActivitySideNavBinding(@NonNull RelativeLayout rootView, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_side_nav, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideNavBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_switch_to_buku_catat;
      MaterialButton btnSwitchToBukuCatat = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToBukuCatat == null) {
        break missingId;
      }

      id = R.id.customer_call_text_view;
      TextView customerCallTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCallTextView == null) {
        break missingId;
      }

      id = R.id.customer_num_text_view;
      TextView customerNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumTextView == null) {
        break missingId;
      }

      id = R.id.first_divider_2;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.main_cl_lyt;
      CoordinatorLayout mainClLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainClLyt == null) {
        break missingId;
      }

      id = R.id.nav_option_recycler_view;
      RecyclerView navOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navOptionRecyclerView == null) {
        break missingId;
      }

      // The view with id divider is assigned to a TextView variable, so a view of another type at
      // that id throws ClassCastException here rather than a missing-view error.
      id = R.id.divider;
      TextView profileHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeadTextView == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.refer_earn_view;
      LinearLayout referEarnView = ViewBindings.findChildViewById(rootView, id);
      if (referEarnView == null) {
        break missingId;
      }

      // root_layout_2 is a ConstraintLayout nested under the RelativeLayout root, and it must be
      // present even though no field keeps it.
      id = R.id.root_layout_2;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_divider_2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.short_code_text;
      TextView shortCodeText = ViewBindings.findChildViewById(rootView, id);
      if (shortCodeText == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and only the two dividers are passed on from
      // everything found.
      return new ActivitySideNavBinding((RelativeLayout) rootView, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
