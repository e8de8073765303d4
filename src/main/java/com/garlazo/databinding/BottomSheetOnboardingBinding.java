/*
 * Binds the bottom_sheet_onboarding layout and keeps the root, a button, a title and one plain
 * view. inflate creates the layout and hands its root to bind. bind requires five ids in a fixed
 * order and throws a NullPointerException naming the first one absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_next, despite the field's name.
   */
  @NonNull
  public final MaterialButton btnDone;

  /**
   * Filled from id tv_title.
   */
  @NonNull
  public final TextView title;

  /**
   * Filled from id v2, not v1.
   */
  @NonNull
  public final View v1;

  public BottomSheetOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextView title, @NonNull View v1) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, if requested, is done afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_next is checked first, so it is the id reported when several views are missing.
      id = R.id.btn_next;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, R.id.iv_illustration);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The view found for id v2 becomes the field v1.
      id = R.id.v2;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all five ids were
      // found.
      return new BottomSheetOnboardingBinding((ConstraintLayout) rootView, btnDone, title, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
