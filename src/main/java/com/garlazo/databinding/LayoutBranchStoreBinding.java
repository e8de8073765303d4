/*
 * Binds a layout with a ConstraintLayout root and one PowerSpinnerView store picker. The inflate
 * overloads build the view and pass it to bind, which needs only the store_spinner child.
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

public final class LayoutBranchStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerSpinnerView storeSpinner;

  public LayoutBranchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerSpinnerView storeSpinner) {
    this.rootView = rootView;
    this.storeSpinner = storeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only through the addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.layout_branch_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchStoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // This is the only required child; if it is missing, the error below names store_spinner.
      id = R.id.store_spinner;
      PowerSpinnerView storeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeSpinner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the spinner
      // lookup has succeeded.
      return new LayoutBranchStoreBinding((ConstraintLayout) rootView, storeSpinner);
    }
    // Reached only by breaking out of the block, so id still holds store_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
