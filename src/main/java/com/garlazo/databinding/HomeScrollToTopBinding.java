/*
 * Binds a layout whose root is a MaterialCardView and keeps only that root as a field. bind still
 * requires two children, a ConstraintLayout and an AppCompatTextView, to exist under the root. It
 * throws a NullPointerException naming the first absent ID before any binding is created.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class HomeScrollToTopBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public HomeScrollToTopBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The view is added to parent
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_scroll_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollToTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The child views found here are required to exist and must match their cast types, but
      // neither is stored in the binding.
      id = R.id.constraint_layout_9;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout_9);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.top_text_btn;
      AppCompatTextView topTextBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.top_text_btn);
      if (topTextBtn == null) {
        break missingId;
      }

      // The root is cast only after both checks pass, so a root of another type throws
      // ClassCastException only when both children are present.
      return new HomeScrollToTopBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
