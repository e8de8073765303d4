/*
 * Wraps the user business profile layout. Its layout and id constants come from
 * com.garlazo.ui_component.R, not from the app's own R class. inflate builds
 * R.layout.activity_user_business_profile and passes the root to bind, which requires a
 * main_container ConstraintLayout beneath the root and keeps only the root itself.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class ActivityUserBusinessProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUserBusinessProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root is returned; adding it to parent happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_business_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBusinessProfileBinding bind(@NonNull View rootView) {
    // The container is cast and null-checked but not kept. If a view with this id exists but is
    // not a ConstraintLayout, the cast throws ClassCastException before the null test runs.
    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_container) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself must also be a ConstraintLayout, a requirement separate from the one on
    // main_container.
    return new ActivityUserBusinessProfileBinding((ConstraintLayout) rootView);
  }
}
