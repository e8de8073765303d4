/*
 * Binds the layout_bill_detail_expanded layout, whose root is a single MaterialButton; bind does
 * no child lookups and stores that one button as both rootView and buttonFirst.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutBillDetailExpandedBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * Same object as rootView, so a change made through either field affects the one button.
   */
  @NonNull
  public final MaterialButton buttonFirst;

  public LayoutBillDetailExpandedBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillDetailExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillDetailExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bill_detail_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillDetailExpandedBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a MaterialButton.
    MaterialButton buttonFirst = (MaterialButton) rootView;

    return new LayoutBillDetailExpandedBinding(buttonFirst, buttonFirst);
  }
}
