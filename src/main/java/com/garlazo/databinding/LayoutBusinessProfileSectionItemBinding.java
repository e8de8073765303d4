/*
 * Binds one label/value row layout with a divider view; the business profile layouts use it as the
 * nested binding for their row includes. bind checks for a barrier, the two texts and the divider,
 * in that order. It returns the binding when all four exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBusinessProfileSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * rootView is the last parameter here, unlike in the field order, so bind passes it at the end.
   */
  public LayoutBusinessProfileSectionItemBinding(@NonNull View divider,
      @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this row's root instead of the parent.
    View root = inflater.inflate(R.layout.layout_business_profile_section_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProfileSectionItemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break jumps to the throw below with id still naming the lookup that returned null.
    missingId: {
      id = R.id.barrier_7;
      // The barrier is only required to exist; if it is absent, bind still throws.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_7);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_text_14;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_text_14);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text_3);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, R.id.view);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout. That failure also
      // ends every parent bind that wraps an include with this class.
      return new LayoutBusinessProfileSectionItemBinding(divider, labelText, valueText,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
