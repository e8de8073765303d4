/*
 * Gives typed access to a ConstraintLayout root that holds a PowerSpinnerView from the
 * powerspinner library. inflate creates the tree and passes it to bind. bind requires the
 * spinnerMoneyDropdown child and returns the binding, or throws a NullPointerException naming that
 * id.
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

import com.garlazo.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class LayoutTurnOverDropdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerSpinnerView spinnerMoneyDropdown;

  public LayoutTurnOverDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerSpinnerView spinnerMoneyDropdown) {
    this.rootView = rootView;
    this.spinnerMoneyDropdown = spinnerMoneyDropdown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurnOverDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurnOverDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always sees this layout's root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_turn_over_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurnOverDropdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.spinnerMoneyDropdown;
      PowerSpinnerView spinnerMoneyDropdown = (PowerSpinnerView) ViewBindings.findChildViewById(rootView, R.id.spinnerMoneyDropdown);
      if (spinnerMoneyDropdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutTurnOverDropdownBinding((ConstraintLayout) rootView, spinnerMoneyDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
