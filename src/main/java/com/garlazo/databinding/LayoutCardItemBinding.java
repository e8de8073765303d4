/*
 * Binds a card item layout whose binding exposes only its root. bind still requires a guideline
 * and two text views to exist under the root, throwing a NullPointerException that names the first
 * missing ID before it wraps the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root; callers that need a child view must look it up from getRoot().
   */
  public LayoutCardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this card's root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardItemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break carries id, naming the lookup that returned null, to the throw below.
    missingId: {
      id = R.id.guideline_2;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_2);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.share_link;
      // Found under share_link and only checked, not kept in the binding.
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.share_link);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle_2);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCardItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
