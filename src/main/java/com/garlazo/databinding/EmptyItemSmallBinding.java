/*
 * Binds the empty_item_small layout, keeping only its ConstraintLayout root and no child views.
 * The inflate overloads inflate the layout detached, add it to the parent only when asked, and
 * hand the root to bind. bind null-checks the root and casts it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class EmptyItemSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyItemSmallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same root stored at construction, typed as View to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params; the optional
    // addView below is what actually attaches it.
    View root = inflater.inflate(R.layout.empty_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
    // missing-view error used by other bindings.
    return new EmptyItemSmallBinding((ConstraintLayout) rootView);
  }
}
