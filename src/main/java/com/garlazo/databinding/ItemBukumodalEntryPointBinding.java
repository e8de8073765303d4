/*
 * Holds an entry point item layout: a ConstraintLayout root, a content area, logo and icon images,
 * and four TextViews. It also holds a shimmer placeholder, kept both as a nested binding and as a
 * ShimmerFrameLayout. bind resolves nine ids in order, binds the included shimmer layout through
 * LayoutBnplItemShimmerBinding, and throws a NullPointerException naming the first id it cannot
 * find. All nine ids are also looked up by ItemBnplFragmentBinding.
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

public final class ItemBukumodalEntryPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from id amount_text, not from a description id.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Filled from id status_text.
   */
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView logo;

  /**
   * Nested binding for the view under shimmer_layout, distinct from shimmerLayout, which is the
   * ShimmerFrameLayout under id shimmerLayout.
   */
  @NonNull
  public final LayoutBnplItemShimmerBinding shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The parameter order (content, logo, icon, shimmer, shimmerLayout, then the texts) differs from
   * the field order, so the call in bind has to match it exactly.
   */
  public ItemBukumodalEntryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView logo, @NonNull ImageView icon,
      @NonNull LayoutBnplItemShimmerBinding shimmer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.badgeText = badgeText;
    this.content = content;
    this.logo = logo;
    this.shimmer = shimmer;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBukumodalEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBukumodalEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout; bind casts it at the end and throws ClassCastException
    // otherwise.
    View root = inflater.inflate(R.layout.item_bukumodal_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBukumodalEntryPointBinding bind(@NonNull View rootView) {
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
      // Unlike the other lookups, this child is passed on to LayoutBnplItemShimmerBinding.bind,
      // and the returned binding is what gets stored.
      LayoutBnplItemShimmerBinding binding_shimmerLayout = LayoutBnplItemShimmerBinding.bind(shimmerLayout);

      id = R.id.shimmerLayout;
      // A null here still stops bind, even though the included shimmer layout was already bound
      // above.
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

      // The amount_text and status_text views land in descriptionText and badgeText.
      id = R.id.amount_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new ItemBukumodalEntryPointBinding((ConstraintLayout) rootView, content, logo, icon,
          binding_shimmerLayout, shimmerLayout_, titleText, subtitleText, descriptionText,
          badgeText);
    }
    // Control comes here only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
