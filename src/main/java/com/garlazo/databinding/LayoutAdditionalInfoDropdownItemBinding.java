/*
 * Binds the PowerSpinnerView of layout_additional_info_dropdown_item under a ConstraintLayout
 * root; inflate builds the tree and bind finds the spinner by id or throws naming the missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;

public final class LayoutAdditionalInfoDropdownItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerSpinnerView spinner;

  public LayoutAdditionalInfoDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerSpinnerView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdditionalInfoDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdditionalInfoDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the bare root; attaching afterwards, when asked, requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_additional_info_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdditionalInfoDropdownItemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spinner;
      // A missing spinner breaks to the throw below, and a view of another type at this id fails
      // with ClassCastException instead.
      PowerSpinnerView spinner = (PowerSpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this is also the check applied when
      // LayoutAdditionalInformationBinding binds its included dropdown.
      return new LayoutAdditionalInfoDropdownItemBinding((ConstraintLayout) rootView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
