/*
 * Binds the step_indicator_view layout, whose root is itself the step indicator: both fields point
 * to the same View. bind does no id lookups and accepts any View type, so it can fail only on a
 * null root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StepIndicatorViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Same object as rootView; bind passes one view for both.
   */
  @NonNull
  public final View stepIndicatorView;

  public StepIndicatorViewBinding(@NonNull View rootView, @NonNull View stepIndicatorView) {
    this.rootView = rootView;
    this.stepIndicatorView = stepIndicatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepIndicatorViewBinding bind(@NonNull View rootView) {
    // Guards the @NonNull contract at runtime, throwing NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, because both fields are typed as plain View.
    return new StepIndicatorViewBinding(rootView, rootView);
  }
}
