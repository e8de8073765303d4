/*
 * Binds the business operation information screen by inflating its layout and exposing only the
 * ConstraintLayout root. bind requires one child container to exist before it creates the binding.
 * The layout and ID constants come from the ui_component module's R class, not from the app's own.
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

public final class ActivityBusinessOperationInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityBusinessOperationInformationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOperationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOperationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is com.garlazo.ui_component.R, so the layout must be one of that module's resources.
    View root = inflater.inflate(R.layout.activity_business_operation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOperationInformationBinding bind(@NonNull View rootView) {
    // The only required child view is checked; if it is missing, its ID is reported.
    int id;
    missingId: {
      // main_container must exist inside the layout even though it is not kept, or bind throws
      // with its name.
      id = R.id.main_container;
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a ConstraintLayout, or the cast fails.
      return new ActivityBusinessOperationInformationBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
