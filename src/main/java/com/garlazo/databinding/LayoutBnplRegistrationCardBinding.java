/*
 * Wraps a card layout whose root is a CardView and exposes only that root. inflate builds the view
 * from layout_bnpl_registration_card and passes it to bind, which does the wrapping.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

/**
 * Binding for layout_bnpl_registration_card, the BNPL registration card included in
 * layout_home_bnpl_fragment (cvBnplRegistration). HomeBnplFragment only shows and hides its root.
 */
public final class LayoutBnplRegistrationCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutBnplRegistrationCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnplRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. With attach true, inflate would
    // return the parent instead of the card, and the cast in bind would fail. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bnpl_registration_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnplRegistrationCardBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root fails with a message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutBnplRegistrationCardBinding((CardView) rootView);
  }
}
