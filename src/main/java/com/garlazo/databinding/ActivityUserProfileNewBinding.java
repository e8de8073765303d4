/*
 * Binds the activity_user_profile_new layout, taken from the com.garlazo.ui_component R class, and
 * keeps only its root. Both inflate overloads end in bind. That method requires one child with id
 * main_container and otherwise throws a NullPointerException naming that id.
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

public final class ActivityUserProfileNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUserProfileNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileNewBinding bind(@NonNull View rootView) {
    // main_container is only checked for presence, not stored; the root view itself, not this
    // child, becomes the binding's ConstraintLayout.
    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_container) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityUserProfileNewBinding((ConstraintLayout) rootView);
  }
}
