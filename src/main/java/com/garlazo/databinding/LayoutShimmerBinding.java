/*
 * Holds the shimmer layout's LinearLayout root and two of its child views. inflate builds the tree
 * and calls bind. bind requires firstView and then lastelementview, throws a NullPointerException
 * naming the first one that is missing, and otherwise returns the binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View lastelementview;

  public LayoutShimmerBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
      @NonNull View lastelementview) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.lastelementview = lastelementview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the inflated root, not the parent,
    // as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, R.id.firstView);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lastelementview;
      View lastelementview = ViewBindings.findChildViewById(rootView, R.id.lastelementview);
      if (lastelementview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException, not the missing-view error.
      return new LayoutShimmerBinding((LinearLayout) rootView, firstView, lastelementview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
