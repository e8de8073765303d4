package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one inflated layout. Each field is set once in the constructor and never
 * reassigned.
 */
public final class LayoutBusinessOperationalInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etOperatingAt;

  @NonNull
  public final TextInputEditText etOperatingStartYear;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Parameters are matched by position, not in field order. etOperatingAt and etOperatingStartYear
   * share a type, so swapping them still compiles and binds the wrong field.
   */
  public LayoutBusinessOperationalInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etOperatingAt, @NonNull TextInputEditText etOperatingStartYear) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etOperatingAt = etOperatingAt;
    this.etOperatingStartYear = etOperatingStartYear;
    this.ivCamera = ivCamera;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessOperationalInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessOperationalInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the returned root. Passing true would
    // return the parent, which bind would then search and cast. The manual addView below attaches
    // it instead.
    View root = inflater.inflate(2131558984, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessOperationalInfoFragmentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id still naming that view. Checks run in this order,
    // and only the first missing view is reported.
    missingId: {
      id = 2131362088;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, 2131362088);
      if (ivCamera == null) {
        break missingId;
      }

      id = 2131362392;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362392);
      if (btnSave == null) {
        break missingId;
      }

      id = 2131363241;
      TextInputEditText etOperatingAt = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363241);
      if (etOperatingAt == null) {
        break missingId;
      }

      id = 2131363242;
      TextInputEditText etOperatingStartYear = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363242);
      if (etOperatingStartYear == null) {
        break missingId;
      }

      // flUserPhoto and every view after it are required but not stored. bind still throws if any
      // of them is absent.
      id = 2131363425;
      FrameLayout flUserPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363425);
      if (flUserPhoto == null) {
        break missingId;
      }

      id = 2131365977;
      TextInputLayout inputOperatingLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131365977);
      if (inputOperatingLocation == null) {
        break missingId;
      }

      id = 2131365978;
      TextInputLayout inputOperatingStartYear = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131365978);
      if (inputOperatingStartYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131366028);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131366250;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, 2131366250);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131366323;
      TextView tvOptionalInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131366323);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutBusinessOperationalInfoFragmentBinding((ConstraintLayout) rootView, ivCamera,
          btnSave, etOperatingAt, etOperatingStartYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
