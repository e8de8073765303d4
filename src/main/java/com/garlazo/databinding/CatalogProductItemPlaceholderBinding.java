/*
 * Binds catalog_product_item_placeholder, whose root is itself a ShimmerFrameLayout. bind requires
 * four children, keeps only the one under product_image_3 as placeholderView, and builds the
 * binding from the cast root. The constructor stores that root twice, as rootView and as
 * rootShimmerLayout, so both fields always point to the same object. inflate follows the usual
 * pattern of inflating without attaching, optionally adding the root to the parent, then binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CatalogProductItemPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View. It is the child under product_image_3, the same id the product row
   * binds as its image.
   */
  @NonNull
  public final View placeholderView;

  // The root view, under its id root_shimmer_layout.
  @NonNull
  public final ShimmerFrameLayout rootShimmerLayout;

  /**
   * Takes only the root and one child. rootShimmerLayout is derived here rather than passed in.
   */
  public CatalogProductItemPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.rootShimmerLayout = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the shimmer root itself, which bind needs
    // to cast.
    View root = inflater.inflate(R.layout.catalog_product_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductItemPlaceholderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.product_image_3;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // subtitle_text_13, text_status and tomato_text are presence checks only, and none of them
      // reach the binding.
      id = R.id.subtitle_text_13;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tomato_text;
      AppCompatTextView tomatoText = ViewBindings.findChildViewById(rootView, id);
      if (tomatoText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ShimmerFrameLayout, though
      // only after the four children were found.
      return new CatalogProductItemPlaceholderBinding((ShimmerFrameLayout) rootView,
          placeholderView);
    }
    // The break leaves id at the failing lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
