/*
 * Wraps the root FrameLayout of layout_product_shimmer_view and the Shimmer library's
 * ShimmerFrameLayout inside it. inflate builds the view, and bind checks for the shimmer container
 * and throws if it is absent. After a successful bind both fields are non-null.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlazo.R;

/**
 * View binding for layout_product_shimmer_view (the product list's loading shimmer that PPOB
 * product screens include), written like the generated bindings beside it because the first commit
 * did not hold it.
 */
public final class LayoutProductShimmerViewBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutProductShimmerViewBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's own root. addView handles attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    // The container must be a descendant of the root. A root that is itself the shimmer view would
    // not match this lookup.
    id = R.id.shimmer_view_container;
    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (shimmerViewContainer != null) {
      // Casts the root to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new LayoutProductShimmerViewBinding((FrameLayout) rootView, shimmerViewContainer);
    }
    // Reached only when the container lookup returned null; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
