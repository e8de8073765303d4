package com.garlazo.databinding;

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

/**
 * Exposes only the root. The two dots and two step texts must be present, but they are not kept.
 */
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
    // Attached only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558876, parent, false);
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
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each id is set before its lookup so the error names the first view found absent.
      id = 2131363769;
      AppCompatImageView dot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363769);
      if (dot == null) {
        break missingId;
      }

      id = 2131363772;
      AppCompatImageView dotGrey = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363772);
      if (dotGrey == null) {
        break missingId;
      }

      id = 2131366181;
      AppCompatTextView stepOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366181);
      if (stepOne == null) {
        break missingId;
      }

      id = 2131366182;
      AppCompatTextView stepTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366182);
      if (stepTwo == null) {
        break missingId;
      }

      return new InvoiceStepsBinding(container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
