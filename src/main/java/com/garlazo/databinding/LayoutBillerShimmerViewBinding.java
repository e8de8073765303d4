/*
 * Wraps a layout whose root is itself a shimmer container, exposing it both as the root and as
 * shimmerFrame. Both inflate overloads inflate the layout and pass the result to bind, which
 * searches for no child views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutBillerShimmerViewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public LayoutBillerShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_biller_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerShimmerViewBinding bind(@NonNull View rootView) {
    // A null root fails fast with the message "rootView" instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the frame, so rootView and shimmerFrame hold the same object, and a root of any
    // other type throws a ClassCastException.
    ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

    return new LayoutBillerShimmerViewBinding((ShimmerFrameLayout) rootView, shimmerFrame);
  }
}
