/*
 * Binds the views of the business operational-info layout into final fields, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up every required child by ID and either returns a binding or
 * throws, naming the first ID it could not find. Only five views are kept as fields; the other
 * lookups only confirm that those views exist. getRoot returns the ConstraintLayout passed to the
 * constructor, and that is the view a caller adds to the screen.
 */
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
   * The parameter order differs from the field order (ivCamera comes second), so bind must pass
   * its arguments in exactly this order. Every argument is stored as given, with no further
   * checks.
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
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessOperationalInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent, when given, is still used to build the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_business_operational_info_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessOperationalInfoFragmentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the ID that was not found; reaching the return skips the throw. Only the first
    // missing view in lookup order is reported: if both save_button and title are absent, the
    // message names save_button.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      // The cast throws ClassCastException if the view found is of another type.
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_operating_at;
      TextInputEditText etOperatingAt = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_operating_at);
      if (etOperatingAt == null) {
        break missingId;
      }

      id = R.id.first_input;
      TextInputEditText etOperatingStartYear = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.first_input);
      if (etOperatingStartYear == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      // This and the following lookups are not stored in the binding, yet any of them being absent
      // still makes bind throw.
      FrameLayout flUserPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout_container);
      if (flUserPhoto == null) {
        break missingId;
      }

      id = R.id.input_operating_location;
      TextInputLayout inputOperatingLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_operating_location);
      if (inputOperatingLocation == null) {
        break missingId;
      }

      id = R.id.input_operating_start_year;
      TextInputLayout inputOperatingStartYear = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_operating_start_year);
      if (inputOperatingStartYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_description_2);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_optional_info;
      TextView tvOptionalInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_optional_info);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after every lookup succeeded.
      return new LayoutBusinessOperationalInfoFragmentBinding((ConstraintLayout) rootView, ivCamera,
          btnSave, etOperatingAt, etOperatingStartYear);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
