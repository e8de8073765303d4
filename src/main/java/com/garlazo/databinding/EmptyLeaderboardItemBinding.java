/*
 * Binds the empty_leaderboard_item layout as a view binding that exposes only its ConstraintLayout
 * root. The single-argument inflate delegates to the three-argument one with a null parent. That
 * overload inflates detached, attaches on request, and calls bind, which null-checks and casts the
 * root.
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

public final class EmptyLeaderboardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyLeaderboardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params; the caller must add it to a container
   * itself.
   */
  @NonNull
  public static EmptyLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation detached so the explicit addView below is the only place
    // attaching happens.
    View root = inflater.inflate(R.layout.empty_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLeaderboardItemBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" instead of letting the cast below pass a null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyLeaderboardItemBinding((ConstraintLayout) rootView);
  }
}
