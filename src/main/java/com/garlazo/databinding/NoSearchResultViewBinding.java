/*
 * Binds the empty-search-result layout, whose root is the only view it exposes. bind first
 * requires a tv_empty child to exist, and throws naming that id when it does not.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class NoSearchResultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; callers reach inner views through it.
   */
  public NoSearchResultViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that container; the attach step is separate and optional.
    View root = inflater.inflate(R.layout.no_search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultViewBinding bind(@NonNull View rootView) {
    TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
    // A missing tv_empty ends binding here with a NullPointerException carrying its resource name,
    // such as com.garlazo:id/tv_empty.
    if (tvEmpty == null) {
      int id = R.id.tv_empty;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
    return new NoSearchResultViewBinding((ConstraintLayout) rootView);
  }
}
