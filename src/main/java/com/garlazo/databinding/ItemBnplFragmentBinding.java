/*
 * Binds a BNPL item layout with a ConstraintLayout root: a content area, logo and icon images,
 * shimmer placeholders, four texts, and sub-balance and failure views. bind walks twelve ids in a
 * fixed order, stops at the first one absent under the root and throws a NullPointerException with
 * its resource name. When all twelve are found, it passes the views to the constructor. inflate
 * only creates the view tree and then defers to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemBnplFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from id iv_icon, not from an id named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView logo;

  /**
   * The ShimmerFrameLayout found under id shimmerLayout; the separate id shimmer_layout is only
   * checked and bound in bind, not stored.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView ivSubbalanceIcon;

  @NonNull
  public final TextView tvSubbalanceStatus;

  @NonNull
  public final TextView tvFailureText;

  /**
   * Parameter order differs from field order, with content, logo and icon coming before
   * shimmerLayout and the texts, so any caller must follow this signature rather than the field
   * list.
   */
  public ItemBnplFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView logo, @NonNull ImageView icon,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView statusText, @NonNull ImageView ivSubbalanceIcon, @NonNull TextView tvSubbalanceStatus, @NonNull TextView tvFailureText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.content = content;
    this.logo = logo;
    this.shimmerLayout = shimmerLayout;
    this.ivSubbalanceIcon = ivSubbalanceIcon;
    this.tvSubbalanceStatus = tvSubbalanceStatus;
    this.tvFailureText = tvFailureText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bnpl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The included layout under shimmer_layout is passed to LayoutBnplItemShimmerBinding.bind,
      // but the binding it returns is not kept, so no field gives access to it.
      LayoutBnplItemShimmerBinding.bind(shimmerLayout);

      // This is a second, distinct id; both shimmer_layout and shimmerLayout must exist for bind
      // to succeed.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout_ = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout_ == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.iv_subbalance_icon;
      // There is no explicit cast because findChildViewById's generic return type is inferred from
      // the target; a view of another type still fails with ClassCastException on assignment.
      ImageView ivSubbalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubbalanceIcon == null) {
        break missingId;
      }

      id = R.id.tv_subbalance_status;
      TextView tvSubbalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubbalanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_failure_text;
      TextView tvFailureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and shimmerLayout_, not the included view, goes
      // into the shimmerLayout field.
      return new ItemBnplFragmentBinding((ConstraintLayout) rootView, content, logo, icon,
          shimmerLayout_, titleText, subtitleText, amountText, statusText, ivSubbalanceIcon, tvSubbalanceStatus, tvFailureText);
    }
    // getResourceName turns the failed int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
