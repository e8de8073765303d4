/*
 * Binds a layout whose root is a ConstraintLayout and keeps only that root. bind requires two
 * AppCompatImageViews (dot and dot_grey) and two AppCompatTextViews (step_one and step_two) under
 * the root. It checks them in that order and throws a NullPointerException naming the first absent
 * ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoiceStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public InvoiceStepsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceStepsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when every child exists. This local is what the constructor receives.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dot;
      AppCompatImageView dot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_grey;
      AppCompatImageView dotGrey = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.dot_grey);
      if (dotGrey == null) {
        break missingId;
      }

      id = R.id.step_one;
      AppCompatTextView stepOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.step_one);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      AppCompatTextView stepTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.step_two);
      if (stepTwo == null) {
        break missingId;
      }

      // Only the root is kept in the binding; the four found children are checked for presence and
      // type but not stored.
      return new InvoiceStepsBinding(container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
