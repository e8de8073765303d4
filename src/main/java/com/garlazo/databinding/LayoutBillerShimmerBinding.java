/*
 * Wraps an inflated card layout that holds three placeholder line views, giving typed access to
 * the card root and to each line. Both inflate overloads end in bind, and bind also accepts a view
 * inflated elsewhere; it resolves the three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutBillerShimmerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View shimmerLineOne;

  @NonNull
  public final View shimmerLineThree;

  @NonNull
  public final View shimmerLineTwo;

  public LayoutBillerShimmerBinding(@NonNull MaterialCardView rootView, @NonNull View shimmerLineOne,
      @NonNull View shimmerLineThree, @NonNull View shimmerLineTwo) {
    this.rootView = rootView;
    this.shimmerLineOne = shimmerLineOne;
    this.shimmerLineThree = shimmerLineThree;
    this.shimmerLineTwo = shimmerLineTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build matching
    // layout params, and the view is attached by addView only when asked.
    View root = inflater.inflate(R.layout.layout_biller_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerShimmerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.shimmer_line_one;
      View shimmerLineOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLineOne == null) {
        break missingId;
      }

      // Lookups run in the order one, three, two: if line one is found but line three is missing,
      // the error names shimmer_line_three and line two is never searched.
      id = R.id.shimmer_line_three;
      View shimmerLineThree = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLineThree == null) {
        break missingId;
      }

      id = R.id.shimmer_line_two;
      View shimmerLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLineTwo == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutBillerShimmerBinding((MaterialCardView) rootView, shimmerLineOne,
          shimmerLineThree, shimmerLineTwo);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
