/*
 * Binds catalog_product_item, a FrameLayout row holding a checkbox, a content layout, a product
 * image, a shimmer layout and text views. bind checks ten children in a fixed order and stores six
 * of them, plus the root, in the fields. The remaining four are presence checks only. Several
 * fields are filled from views whose ids do not match the field names, so the argument list at the
 * end of bind is the reference for what each field points to.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CatalogProductItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed only as View. bind fills it with the child under product_image_guideline.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Holds the view found under text_status.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the view found under tomato_text. The tomato_icon, trailing_text and subtitle_text_14
   * children are looked up but never kept.
   */
  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Parameters follow bind's lookup order, not the field order, so selectCheckBox comes before
   * contentLayout. Call sites must match this order, because several parameters share the
   * AppCompatTextView type and would not be caught if swapped.
   */
  public CatalogProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox selectCheckBox, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView productImage, @NonNull View dividerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.contentLayout = contentLayout;
    this.productImage = productImage;
    this.dividerView = dividerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching happens below, so the
    // return value is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.catalog_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      // The checkbox is checked first. If it is absent, the message names checkbox even when later
      // children are missing too.
      id = R.id.checkbox;
      MaterialCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.content_layout_7;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.product_image_3;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // This guideline view is the one passed on as dividerView.
      id = R.id.product_image_guideline;
      View productImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (productImageGuideline == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text_14;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tomato_icon;
      AppCompatTextView tomatoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomatoIcon == null) {
        break missingId;
      }

      id = R.id.tomato_text;
      AppCompatTextView tomatoText = ViewBindings.findChildViewById(rootView, id);
      if (tomatoText == null) {
        break missingId;
      }

      id = R.id.trailing_text;
      AppCompatTextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      // Positional mapping: productImageGuideline becomes dividerView, titleText comes from
      // text_status, and tomatoText becomes priceText. The FrameLayout cast happens only after all
      // ten lookups succeed.
      return new CatalogProductItemBinding((FrameLayout) rootView, selectCheckBox, contentLayout,
          productImage, productImageGuideline, shimmerLayout, titleText, tomatoText);
    }
    // id holds whichever of the ten lookups broke out of the block, so only the first missing
    // child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
