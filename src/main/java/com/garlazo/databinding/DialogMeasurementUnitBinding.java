/*
 * Binds the dialog_measurement_unit layout to a binding that holds two MaterialButtons and a
 * TextInputEditText. inflate builds the tree and hands it to bind, which checks five child views
 * in order. The first view not found is reported through a NullPointerException carrying its
 * resource name. Two of the five lookups, measure_label and title, only confirm presence.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for dialog_measurement_unit. The bare R imported here is not the app's own, so every app
 * id is written as com.garlazo.R.
 */
public final class DialogMeasurementUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Holds the view found under buttonService. The button field holds buttonProduct.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextInputEditText textInput;

  public DialogMeasurementUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton secondButton,
      @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(com.garlazo.R.layout.dialog_measurement_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasurementUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id is reported when several views are missing. If both buttons
      // are absent, the message names buttonProduct.
      id = com.garlazo.R.id.buttonProduct;
      MaterialButton buttonProduct = (MaterialButton) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.buttonProduct);
      if (buttonProduct == null) {
        break missingId;
      }

      id = com.garlazo.R.id.buttonService;
      MaterialButton buttonService = (MaterialButton) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.buttonService);
      if (buttonService == null) {
        break missingId;
      }

      id = com.garlazo.R.id.text_input;
      // A view under text_input that is not a TextInputEditText throws ClassCastException rather
      // than reaching the missing-id message.
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.text_input);
      if (textInput == null) {
        break missingId;
      }

      id = com.garlazo.R.id.measure_label;
      TextView measureLabel = (TextView) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.measure_label);
      if (measureLabel == null) {
        break missingId;
      }

      // Only this id comes from the imported R, through its id table. Changing that import
      // changes which id is checked.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments map buttonProduct to button and buttonService to secondButton. The
      // root must be a ConstraintLayout for this cast to succeed.
      return new DialogMeasurementUnitBinding((ConstraintLayout) rootView, buttonProduct,
          buttonService, textInput);
    }
    // Reached only by a break, so id is the id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
