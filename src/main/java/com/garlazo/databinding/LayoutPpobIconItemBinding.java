/*
 * Binds the product icon item layout and gives typed access to its images and text. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves six children by ID in
 * order and fails on the first one that is missing. Two of the fields are filled from the same ID,
 * so they point at one shared view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Immutable holder for views found when bind ran; a recycled item view needs a binding made from
 * its own root.
 */
public final class LayoutPpobIconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the icon_8 ID, which the item layout binding also uses.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * This field and titleText are both looked up with R.id.title_text, so they refer to the same
   * TextView, and changes through either one show in both.
   */
  @NonNull
  public final TextView productName;

  /**
   * Filled from icon_image; this is a separate view from the icon field, which comes from icon_8.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeImage;

  public LayoutPpobIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView productImage,
      @NonNull TextView productName, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.icon = icon;
    this.productImage = productImage;
    this.productName = productName;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether to attach is decided below, so bind
    // always gets the row root.
    View root = inflater.inflate(R.layout.layout_ppob_icon_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobIconItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.icon_8;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // This lookup and the one on title_text further down use the same ID. The second one cannot
      // fail if this one passed, because the view tree is not changed in between.
      id = R.id.title_text;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }


      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // badge_image is the last requirement; once it passes, no further lookup can throw.
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root is cast only now, so a non-ConstraintLayout root throws ClassCastException after
      // all six lookups have passed.
      return new LayoutPpobIconItemBinding((ConstraintLayout) rootView, icon, productImage,
          productName, iconImage, titleText, badgeImage);
    }
    // id still holds the value set just before the null check that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
